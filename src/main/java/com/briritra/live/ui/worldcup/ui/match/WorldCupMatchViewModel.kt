/*
 * Holds the match list LiveData and fills it from the request for one group and date.
 */
package com.briritra.live.ui.worldcup.ui.match

import androidx.lifecycle.MutableLiveData
import com.briritra.live.base.BaseViewModel
import com.briritra.live.network.base.BaseResponse

class WorldCupMatchViewModel : BaseViewModel() {

    val matchListLiveData = MutableLiveData<BaseResponse<WorldCupMatchData>>()

    fun getWorldCupLiveData(groupCode: String, matchDate: String) {
        // The whole BaseResponse from the request is assigned to matchListLiveData for observers.
        requestApi({ worldCupLiveDataRequest(groupCode, matchDate) }) {
            matchListLiveData.value = it
        }
    }

}
