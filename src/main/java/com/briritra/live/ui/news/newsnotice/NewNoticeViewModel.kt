/*
 * Four requests, each writing its own LiveData, so a notice answer never reaches a protocol
 * observer. The two getNoticeContent overloads are told apart by their arguments: a page and size
 * for the list, or an id for one notice. The protocol list has no paging.
 */
package com.briritra.live.ui.news.newsnotice

import androidx.lifecycle.MutableLiveData
import com.briritra.live.base.BaseViewModel
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.ui.news.bean.NewNotice

/** Notices and protocols: their lists as (success, list), and one of them (null when the fetch fails). */
class NewNoticeViewModel : BaseViewModel() {
    val noticeList = MutableLiveData<Pair<Boolean, List<NewNotice>?>>()
    val protocolList = MutableLiveData<Pair<Boolean, List<NewNotice>?>>()
    val noticeDetails = MutableLiveData<NewNotice?>()
    val protocolDetails = MutableLiveData<NewNotice?>()

    fun getNoticeContent(page: Int, size: Int) {
        requestApi({ NetworkDataSource.getNoticeList(page, size) }) {
            // The data is passed even on failure; only the flag tells a failed list from a
            // returned one.
            noticeList.value = Pair(it.succeed(), it.data)
        }
    }

    fun getNoticeContent(id: Int) {
        requestApi({ NetworkDataSource.getNoticeDetail(id) }) {
            noticeDetails.value = if (it.succeed()) it.data else null
        }
    }

    fun loadProtocolList() {
        requestApi({ NetworkDataSource.getProtocolList() }) {
            protocolList.value = Pair(it.succeed(), it.data)
        }
    }

    fun getProtocolById(id: Int) {
        requestApi({ NetworkDataSource.getProtocolById(id) }) {
            protocolDetails.value = if (it.succeed()) it.data else null
        }
    }
}
