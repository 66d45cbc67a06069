/*
 * A list of wallet records for one type, grouped into sections by a sticky-header layout manager
 * and wrapped by RefreshHelper for pull-to-refresh and load-more. Both listeners call load with a
 * page number. load reads the time range from the host WalletDetailActivity, fills the adapter and
 * tells the helper whether more pages may follow. onDateSelected restarts from page 1 when the
 * month changes.
 */
package com.briritra.live.ui.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briritra.live.base.AbsFrament
import com.briritra.live.base.SectionLoadMoreAdapter
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.utils.ToastUtils
import com.briritra.live.utils.refresh.RefreshHelper
import com.briritra.live.view.FixedStickyHeaderLayoutManager

/**
 * One page of the wallet detail: type 0 the spending, 1 the income, by month, within the month
 * that WalletDetailActivity has picked (all time until one is picked).
 */
class WDListFragment : AbsFrament() {

    companion object {
        fun create(type: Int) = WDListFragment().apply {
            arguments = Bundle().apply { putInt("type", type) }
        }
    }

    /**
     * Read lazily from the arguments that create sets, so the fragment must be made through
     * create.
     */
    private val type: Int by lazy { requireArguments().getInt("type") }
    private val pageSize = 20
    private lateinit var refreshHelper: RefreshHelper
    /**
     * Built in createView with the inflater and type and set on the list there, so createView must
     * run before load.
     */
    private lateinit var adapter: WDSectionAdapter

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        adapter = WDSectionAdapter(inflater, type)
        val list = RecyclerView(requireContext()).apply {
            layoutManager = FixedStickyHeaderLayoutManager()
            adapter = this@WDListFragment.adapter
        }
        refreshHelper = RefreshHelper.of(list)
        refreshHelper.setPageSize(pageSize)
        refreshHelper.setRefreshListener { load(1) }
        refreshHelper.setLoadMoreListener(object : RefreshHelper.LoadMore {
            override fun onLoadMore(pageIndex: Int, pageSize: Int) = load(pageIndex)
        })
        // The helper's wrapped view, not the bare RecyclerView, becomes the fragment's view.
        return refreshHelper.wrappedView
    }

    override fun onVieweInflated(view: View) {
        refreshHelper.startRefresh()
    }

    /** The month changed: the list starts again from its first page. */
    fun onDateSelected() {
        // Called by the activity, possibly before createView has run; in that case there is
        // nothing to refresh yet.
        if (!::refreshHelper.isInitialized) return
        refreshHelper.startRefresh()
    }

    private fun load(page: Int) {
        // Outside a WalletDetailActivity nothing is requested, and the helper is not told the load
        // ended.
        val host = activity as? WalletDetailActivity ?: return
        request({ NetworkDataSource.getWalletDetail(type, host.startTime, host.endTime, page, pageSize) }) {
            if (!it.succeed()) {
                refreshHelper.finishWithSuccess(false)
                ToastUtils.showMessage(it.msg)
                return@request
            }
            // The old rows are cleared only after a successful first page, so a failed refresh
            // keeps what was shown.
            if (page == 1) adapter.clearData()
            val list = it.data?.list ?: arrayListOf()
            // The fragment's own type is stamped on each record.
            list.forEach { item -> item.type = type }
            adapter.addData(list)
            // A full page means more may follow. With pageSize 20, 20 records leave load-more open
            // and 13 end it, so a final page of exactly 20 costs one extra empty request before no
            // more is shown.
            if (list.size >= pageSize) {
                adapter.loadMoreStatus = SectionLoadMoreAdapter.LOAD_FINISHED
                refreshHelper.finishWithSuccess()
            } else {
                adapter.loadMoreStatus = SectionLoadMoreAdapter.LOAD_NO_MORE
                refreshHelper.finishWithNoMoreData()
            }
        }
    }
}
