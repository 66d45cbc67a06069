/*
 * Fetches the World Cup standings through requestApi and publishes the result in matchListLiveData
 * for observers.
 */
package com.briritra.live.ui.worldcup.ui.integral

import androidx.lifecycle.MutableLiveData

import com.briritra.live.base.BaseViewModel
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.network.base.BaseResponse

/**
 * 世界杯积分榜
 */
class WorldCupIntegralViewModel : BaseViewModel() {

    val matchListLiveData = MutableLiveData<BaseResponse<WorldCupIntegralData>?>()

    /**
     * 请求数据
     */
    fun getWorldCupLiveData() {
        requestApi({
            NetworkDataSource.getWorldIntegralMatch("")
        }, {
            // A failed response is published as null, so observers treat null as the error case
            // instead of keeping the previous value.
            if (it.succeed()) {
                matchListLiveData.value = it
            } else {
                matchListLiveData.value = null
            }
        })
    }
}
