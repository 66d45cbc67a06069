package com.briritra.live.ui.front

import androidx.lifecycle.MutableLiveData
import com.briritra.live.base.BaseViewModel
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.front.bean.SplashAdBean

/** Loads the splash screen's ads. */
class LaunchViewModel : BaseViewModel() {

    val bannerData = MutableLiveData<BaseResponse<ArrayList<SplashAdBean>>>()

    /** type 1: the ads of the launch screen. */
    fun getLaunchAds(type: Int) {
        requestApi({ NetworkDataSource.getLaunchAds(type) }) { bannerData.value = it }
    }
}
