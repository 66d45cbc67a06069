/*
 * Loads the competitions for a sport, date and match status with one request and publishes them in
 * matchFilterList.
 */
package com.briritra.live.ui.schedule.vm

import androidx.lifecycle.MutableLiveData
import com.briritra.live.base.BaseViewModel
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.ui.schedule.bean.CompMenuListBean

/**
 * The competitions that the filter screen offers; null when the request failed.
 */
class ScheduleFilterVM : BaseViewModel() {

    val matchFilterList = MutableLiveData<CompMenuListBean?>()

    fun getMatchFilterList(sportId: Int, date: String, matchStatus: Int) {
        requestApi({ NetworkDataSource.getCompMenuList(sportId, date, matchStatus) }) {
            // A success with no data becomes CompMenuListBean(null), so observers can tell
            // "nothing to filter" (non-null) apart from a failed request (null).
            matchFilterList.value = if (it.succeed()) it.data ?: CompMenuListBean(null) else null
        }
    }
}
