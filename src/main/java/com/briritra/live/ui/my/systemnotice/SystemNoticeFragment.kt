/*
 * Pages the system notices into a SystemNoticeAdapter. onFirstLoad sets dataPage to 1 and
 * onLoadMore advances it before loadData runs. The callback clears the adapter on page 1, then
 * shows the error, empty, no-more or data state.
 */
package com.briritra.live.ui.my.systemnotice

import android.content.Context
import android.os.Bundle
import android.view.View
import com.briritra.live.adapter.recyclerview.BaseLoadMoreAdapter
import com.briritra.live.base.RecyclerListFragment
import com.briritra.live.network.NetworkDataSource

/**
 * The system notices, newest first, a page at a time.
 */
class SystemNoticeFragment : RecyclerListFragment() {
    private val pageSize = 20
    private var dataPage = 1
    private var noticeAdapter: SystemNoticeAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first refresh is posted, so it starts once the view is attached rather than inside
        // onViewCreated.
        view.post { refreshHelper.startRefresh() }
    }

    override fun onInitAdapter(context: Context): BaseLoadMoreAdapter<*> =
        SystemNoticeAdapter(layoutInflater).also { noticeAdapter = it }

    override fun onFirstLoad() {
        dataPage = 1
        loadData()
    }

    override fun onLoadMore() {
        dataPage++
        loadData()
    }

    private fun loadData() {
        val page = dataPage
        request({ NetworkDataSource.getSystemNotices(page, pageSize) }) {
            showLoadMoreFinished()
            val data = it.data
            if (!it.succeed()) {
                // A failed later page steps dataPage back only while it is still the current page,
                // so the next load more retries it.
                if (page == 1) showError() else if (dataPage == page) dataPage = page - 1
                return@request
            }
            if (page == 1) noticeAdapter?.clearData()
            if (data.isNullOrEmpty()) {
                if (page == 1) showEmpty() else showLoadNoMore()
                return@request
            }
            showData()
            noticeAdapter?.addData(data)
            // A page shorter than pageSize ends paging; for example, 13 notices on page 2 show no
            // more.
            if (data.size < pageSize) showLoadNoMore()
        }
    }
}
