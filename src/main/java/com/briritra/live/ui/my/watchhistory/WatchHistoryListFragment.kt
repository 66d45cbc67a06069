/*
 * Pages the watch history of the kind passed to create into a WatchHistoryAdapter. The kind is
 * TYPE_ALL or TYPE_LIVING, read back from the arguments on every load. The adapter reports clicks
 * back through ItemClickListener. dataPage is reset to 1 on first load, incremented on load more,
 * and stepped back when a later page fails while it is still current. A row click shows a loading
 * dialog and fetches the anchor's details; a follow click calls attentionAnchor. Each answer goes
 * to its own callback object, which receives this fragment.
 */
package com.briritra.live.ui.my.watchhistory

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import com.briritra.live.adapter.recyclerview.BaseLoadMoreAdapter
import com.briritra.live.base.RecyclerListFragment
import com.briritra.live.data.MyUserInstance
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.ui.dialog.LoadingDialog

/**
 * The rooms the user has watched, latest first, a page at a time: all of them, or only those
 * live now. A row opens its room; its button follows or unfollows the anchor.
 */
class WatchHistoryListFragment : RecyclerListFragment(), WatchHistoryAdapter.ItemClickListener {
    private val pageSize = 20
    private var dataPage = 1
    var adapter: WatchHistoryAdapter? = null

    /**
     * Falls back to TYPE_ALL when there are no arguments.
     */
    private val type: Int
        get() = arguments?.getInt("type") ?: TYPE_ALL

    override fun onInitAdapter(context: Context): BaseLoadMoreAdapter<*> =
        WatchHistoryAdapter(layoutInflater).also {
            it.setItemClickListener(this)
            adapter = it
        }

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
        request({ NetworkDataSource.getVisitList(type, page, pageSize) }) {
            showLoadMoreFinished()
            if (!it.succeed()) {
                if (page == 1) showError() else if (dataPage == page) dataPage--
                return@request
            }
            val data = it.data?.LiveVisit
            // Page 1 replaces the rows, so a refresh never appends to old entries.
            if (page == 1) clearData()
            if (data.isNullOrEmpty()) {
                if (page == 1) showEmpty() else showLoadNoMore()
                return@request
            }
            showData()
            adapter?.addData(data)
            // Fewer than pageSize rows marks the last page.
            if (data.size < pageSize) showLoadNoMore()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun clearData() {
        adapter?.clearData()
        adapter?.notifyDataSetChanged()
    }

    /** Empties the list after the history was cleaned on the server. */
    fun clear() {
        clearData()
        // Shows the empty state directly, without a new request.
        showEmpty()
    }

    override fun onFlowClick(bean: WatchHistoryBean) {
        request({ NetworkDataSource.attentionAnchor(bean.anchorid) }, WatchHistoryFlowClickCallback(bean, this))
    }

    override fun onItemClick(bean: WatchHistoryBean) {
        LoadingDialog.show(this)
        request({ NetworkDataSource.getAnchorDetails(bean.anchorid, MyUserInstance.idIntOr0.toInt()) },
            WatchHistoryItemClickCallback(this))
    }

    companion object {
        const val TYPE_ALL = 0
        const val TYPE_LIVING = 1

        fun create(type: Int) = WatchHistoryListFragment().apply {
            arguments = Bundle().apply { putInt("type", type) }
        }
    }
}
