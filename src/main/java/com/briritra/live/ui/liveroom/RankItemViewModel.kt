/*
 * Loads one contribution ranking from the network and stores the response in rankingData for the
 * screen to observe.
 */
package com.briritra.live.ui.liveroom

import androidx.lifecycle.MutableLiveData
import com.briritra.live.base.BaseViewModel
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.front.bean.RankingBean

/** An anchor's contribution ranking: index 0 is the day's, 1 the week's. */
class RankItemViewModel : BaseViewModel() {
    val rankingData = MutableLiveData<BaseResponse<ArrayList<RankingBean>>>()

    /**
     * index is passed through unchanged, 0 for the day and 1 for the week, and each answer
     * replaces the previous value of rankingData.
     */
    fun getContributeRank(anchorId: Long, index: Int) = requestApi({
        NetworkDataSource.getContributeRank(anchorId, index)
    }) {
        rankingData.value = it
    }
}
