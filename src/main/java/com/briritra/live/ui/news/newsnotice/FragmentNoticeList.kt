/*
 * Shows notices in a pull-to-refresh list that loads more pages as the user scrolls. The refresh
 * and load-more listeners set isRefreshing and then ask the view model for a page. One observer of
 * noticeList reads that flag to decide whether to replace or append the results, and advances
 * pageIndex. Tapping a row opens the detail screen with the row's item.
 */
package com.briritra.live.ui.news.newsnotice

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendatra.live.app.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.briritra.live.base.BaseVBFragment
import com.briritra.live.databinding.RefreshListBinding
import com.briritra.live.ui.news.bean.NewNotice
import com.briritra.live.ui.news.newsnotice.detail.ActivityNewsNoticeDetail
import com.briritra.live.view.loading.adapter.view.GlobalLoadingStatusView
import java.text.SimpleDateFormat
import com.chad.library.adapter.base.listener.OnItemClickListener

class FragmentNoticeList : BaseVBFragment<RefreshListBinding>() {

    /**
     * Number of notices requested per page, both on refresh and on load more.
     */
    val pageSize = 15
    /**
     * The last page that was loaded successfully. The next load more asks for pageIndex + 1.
     */
    var pageIndex = 1
    /**
     * Must be set before each request, because the observer reads it to know which kind of request
     * the result belongs to.
     */
    var isRefreshing = true

    val noticeViewModel by lazy { createViewModel(NewNoticeViewModel::class.java) }

    lateinit var refreshLayout: SmartRefreshLayout

    override fun initView(root: View?) {
        refreshLayout = mDataBinding.refreshLayout
        mDataBinding.rvList.layoutManager = LinearLayoutManager(activity)
        initRefresh()
    }

    fun initRefresh() {
        val adapter = Adapter()
        val empty = GlobalLoadingStatusView(context).apply {
            setStatus(4)
        }
        adapter.setEmptyView(empty)
        mDataBinding.rvList.adapter = adapter
        // Each value carries a success flag (first) and an optional list (second). A null or empty
        // list counts as a failed load for the refresh/load-more indicator.
        noticeViewModel.noticeList.observe(this) { value ->
            val data = value.second
            val success = value.first && data != null && data.isNotEmpty()
            // A refresh replaces the list, loading more appends to it
            if (isRefreshing) {
                refreshLayout.finishRefresh(success)
                // On an empty or failed result the current rows and pageIndex stay as they are, so
                // pulling again retries the same page.
                if (data != null && data.isNotEmpty()) {
                    pageIndex = 1
                    adapter.setNewData(data.toMutableList())
                }
            } else {
                refreshLayout.finishLoadMore(success)
                if (data != null && data.isNotEmpty()) {
                    // Example: after a refresh pageIndex is 1, the load requests page 2, and
                    // success makes pageIndex 2.
                    pageIndex++
                    adapter.addData(data.toMutableList())
                }
            }
        }

        with(refreshLayout) {
            setOnLoadMoreListener {
                this@FragmentNoticeList.isRefreshing = false
                noticeViewModel.getNoticeContent(pageIndex + 1, pageSize)
            }
            setOnRefreshListener {
                this@FragmentNoticeList.isRefreshing = true
                noticeViewModel.getNoticeContent(1, pageSize)
            }

            // Runs the refresh listener, which requests page 1. The observer is registered above,
            // so this first result is already handled.
            autoRefresh()
        }
    }


    inner class Adapter : BaseQuickAdapter<NewNotice, BaseViewHolder>(R.layout.item_news_notice),
        OnItemClickListener {

        init {
            setOnItemClickListener(this)
        }

        /**
         * Day and month only, for example a create_time on 5 January is shown as 01-05.
         */
        val format = SimpleDateFormat("MM-dd")
        public override fun convert(helper: BaseViewHolder, item: NewNotice) {
            helper.setText(R.id.tvTitle, item.title)
            // create_time is already in milliseconds
            helper.setText(R.id.tvTime, format.format(item.create_time))
            helper.setText(R.id.tvContent, item.content)
        }

        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val intent = Intent(requireActivity(), ActivityNewsNoticeDetail::class.java)
            val data = adapter.getItem(position) as NewNotice
            // The item is tagged with _type 0 before it is sent under the "data" key, while the
            // protocol list tags its items with 1.
            data._type = 0
            intent.putExtra("data", data)
            startActivity(intent)
        }


    }


}
