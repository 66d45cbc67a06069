package com.briritra.live.ui.anchor

import androidx.lifecycle.MutableLiveData
import com.briritra.live.base.BaseViewModel
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.ui.anchor.bean.AnchorFans
import com.briritra.live.ui.anchor.bean.AnchorProfitBean
import com.briritra.live.ui.anchor.bean.LiveHistoryBean

/**
 * 主播中心: profit, sessions and visitors of the logged-in anchor over the last days (0 = today).
 */
class AnchorVM : BaseViewModel() {

    /** null when the request failed. */
    val anchorProfits = MutableLiveData<AnchorProfitBean?>()

    /** (succeeded, sessions). */
    val visitorList = MutableLiveData<Pair<Boolean, LiveHistoryBean?>>()

    /** (request id, (succeeded, visitors)). */
    val anchorFans = MutableLiveData<Pair<Int, Pair<Boolean, AnchorFans?>>>()

    fun getDaysProfit(days: Int) {
        requestApi({ NetworkDataSource.getAnchorProfit(days) }) {
            anchorProfits.value = if (it.succeed()) it.data else null
        }
    }

    fun getHistoryVisitorList(days: Int) {
        requestApi({ NetworkDataSource.getAnchorLiveHistory(days) }) {
            visitorList.value = it.succeed() to it.data
        }
    }

    /**
     * days -1 is the last session; desSort orders the visitors by profit, highest first.
     */
    fun getDaysVisitorList(requestId: Int, days: Int, desSort: Boolean, page: Int, size: Int) {
        requestApi({ NetworkDataSource.getAnchorVisitors(days, if (desSort) 1 else 0, page, size) }) {
            anchorFans.value = requestId to (it.succeed() to it.data)
        }
    }
}
