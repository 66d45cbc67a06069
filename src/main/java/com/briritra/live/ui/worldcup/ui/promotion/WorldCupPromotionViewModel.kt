/*
 * Holds the knockout-chart response for screens to observe. getWorldCupLiveData passes the
 * promotion request to requestApi and stores the response it hands back in matchListLiveData.
 */
package com.briritra.live.ui.worldcup.ui.promotion

import androidx.lifecycle.MutableLiveData
import com.briritra.live.base.BaseViewModel
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.network.base.BaseResponse

/**
 * 晋级图: the knockout chart's teams and match dates.
 */
class WorldCupPromotionViewModel : BaseViewModel() {

    val matchListLiveData = MutableLiveData<BaseResponse<WorldCupPromotionData>>()

    fun getWorldCupLiveData() {
        requestApi({ NetworkDataSource.getWorldCupPromotion() }) {
            // Assigning value is LiveData's setValue, which needs the main thread, so requestApi's
            // callback has to run there.
            matchListLiveData.value = it
        }
    }
}
