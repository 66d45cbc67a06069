package com.briritra.live.utils.refresh

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.briritra.live.view.loading.MRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.constant.RefreshState

/**
 * Pull-to-refresh and paged load-more around a view. Pages count from 1: a refresh asks for page
 * 1 again, and each load-more asks for the page after the last one that loaded.
 */
class RefreshHelper private constructor(val wrappedView: SmartRefreshLayout) {

    /** Gets the next page. */
    interface LoadMore {
        fun onLoadMore(pageIndex: Int, pageSize: Int)
    }

    @set:JvmName("assignPageSize")
    var pageSize = 20
    private var pageIndex = 1
    private var loadingPage = 1

    @set:JvmName("assignRefreshListener")
    var refreshListener: (() -> Unit)? = null

    @set:JvmName("assignLoadMoreListener")
    var loadMoreListener: LoadMore? = null

    @get:JvmName("refreshing")
    val isRefreshing: Boolean
        get() = wrappedView.state == RefreshState.Refreshing

    @get:JvmName("loading")
    val isLoading: Boolean
        get() = wrappedView.state == RefreshState.Loading

    fun isRefreshing(): Boolean = isRefreshing

    fun isLoading(): Boolean = isLoading

    /** Whether pull-to-refresh is on; the layout's autoRefresh does nothing while it is off. */
    private var refreshEnabled = true

    init {
        wrappedView.setOnRefreshListener { onRefresh() }
        wrappedView.setOnLoadMoreListener {
            loadingPage = pageIndex + 1
            loadMoreListener?.onLoadMore(loadingPage, pageSize)
        }
    }

    fun setPageSize(size: Int) {
        pageSize = size
    }

    fun setRefreshListener(listener: () -> Unit) {
        refreshListener = listener
    }

    fun setLoadMoreListener(listener: LoadMore) {
        loadMoreListener = listener
    }

    private fun onRefresh() {
        loadingPage = 1
        wrappedView.setNoMoreData(false)
        refreshListener?.invoke()
    }

    fun setRefreshEnable(enable: Boolean) {
        refreshEnabled = enable
        wrappedView.setEnableRefresh(enable)
    }

    fun setLoadMoreEnable(enable: Boolean) {
        wrappedView.setEnableLoadMore(enable)
    }

    /** Loads page 1: with the refresh animation, or straight away when pull-to-refresh is off. */
    fun startRefresh() {
        if (refreshEnabled) wrappedView.autoRefresh() else onRefresh()
    }

    fun finishRefresh(success: Boolean = true) {
        wrappedView.finishRefresh(success)
    }

    fun finishLoadMore() {
        wrappedView.finishLoadMore()
    }

    fun finishLoadMoreWithNoMoreData() {
        wrappedView.finishLoadMoreWithNoMoreData()
    }

    /** Ends the running refresh or load-more; a success makes the page asked for the current one. */
    fun finishWithSuccess(success: Boolean = true) {
        if (success) {
            pageIndex = loadingPage
        }
        wrappedView.finishRefresh(success)
        wrappedView.finishLoadMore(success)
    }

    /** Ends the running refresh or load-more and shows that no page follows. */
    fun finishWithNoMoreData() {
        pageIndex = loadingPage
        wrappedView.finishRefresh()
        wrappedView.finishLoadMoreWithNoMoreData()
    }

    /** Allows load-more again after the end of the list was reached. */
    fun resetLoadMore() {
        wrappedView.setNoMoreData(false)
    }

    companion object {

        /**
         * Puts [view] inside a refresh layout (or uses it when it is one) and returns its helper.
         */
        @JvmStatic
        fun of(view: View, needRefresh: Boolean = true, needLoadMore: Boolean = true): RefreshHelper {
            val layout = if (view is SmartRefreshLayout) {
                view
            } else {
                val parent = view.parent as ViewGroup?
                val params = view.layoutParams
                val index = parent?.indexOfChild(view) ?: -1
                parent?.removeView(view)
                SmartRefreshLayout(view.context).also {
                    it.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    if (parent != null) {
                        parent.addView(it, index, params)
                    } else if (params != null) {
                        it.layoutParams = params
                    }
                }
            }
            layout.setRefreshHeader(getDefaultRefreshHeader(view.context))
            layout.setEnableLoadMore(needLoadMore)
            return RefreshHelper(layout).also { it.setRefreshEnable(needRefresh) }
        }

        @JvmStatic
        fun getDefaultRefreshHeader(context: Context): RefreshHeader = MRefreshHeader(context)
    }
}
