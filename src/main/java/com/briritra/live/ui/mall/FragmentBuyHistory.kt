/*
 * Pages the user's store orders into a list through RefreshHelper. A refresh (pull, retry or the
 * first one after layout) calls reload, which loads page 1 and replaces the list, while load-more
 * appends later pages. Each response schedules another refresh 30 seconds later on a main-thread
 * handler. The pending message is dropped on pause and destroy and rescheduled on resume, and it
 * refreshes only when isUserVisible holds, the list is shown and no refresh is running. The
 * loading view switches between the list, an empty state and an error state by result.
 */
package com.briritra.live.ui.mall

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.rendatra.live.app.R
import com.briritra.live.MainActivity
import com.briritra.live.base.AbsVBFragment
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.FragmentMallHistoryLayoutBinding
import com.briritra.live.extend.createViewModel
import com.briritra.live.ui.homepage.HomeFragment
import com.briritra.live.ui.login.LoginActivity
import com.briritra.live.utils.refresh.RefreshHelper

class FragmentBuyHistory : AbsVBFragment<FragmentMallHistoryLayoutBinding>(),OnMallBuyClick{

    /**
     * Page size given to RefreshHelper and used by reload; a page with fewer rows than this is
     * treated as the last.
     */
    private val allLivePageSize = 8

    private var currentPageIndex = 1
    lateinit var refreshHelper: RefreshHelper
    var historyAdapter: MallHistoryAdapter?=null
    lateinit var recommendViewModel: MallViewModel

    private fun initLive() {
        mViewBinding.rvRecommendHot.layoutManager = LinearLayoutManager(requireContext())
        historyAdapter = MallHistoryAdapter(this)
        mViewBinding.rvRecommendHot.adapter = historyAdapter
    }

    private fun loadHotLive(currPage: Int, pageSize: Int) {
        // Records the last page requested.
        currentPageIndex = currPage
        val userinfo = MyUserInstance.userinfo
        if (!(MyUserInstance.isLogin && userinfo != null)) {
            LoginActivity.startActivity(requireContext())
        }

        request({ loadStoreOrderListRequest(currPage, pageSize, userinfo) }) {
            // Success or failure, every response restarts the 30-second auto-refresh timer.
            postDelayLoad()
            if (it.succeed()) {
                if (!it.data.live_store_order_list.isNullOrEmpty()) {
                    val data = it.data.live_store_order_list!!
                    // Page 1 replaces the adapter contents, and any later page appends to them.
                    if (currPage == 1)
                        historyAdapter?.setNewInstance(data)
                    else
                        historyAdapter?.addData(data)
                    // With size 8, a full page of 8 keeps load-more enabled; a page of 5 ends it.
                    if (data.size >= pageSize)
                        refreshHelper.finishWithSuccess()
                    else refreshHelper.finishWithNoMoreData()
                } else {
                    // An empty page, like a short one, ends paging.
                    refreshHelper.finishWithNoMoreData()
                }

                // hasData covers the whole adapter, so an empty later page still leaves earlier
                // rows visible.
                val hasData: Boolean = historyAdapter?.hasData()!!

                if (hasData) {
                    mViewBinding.rvRecommendHot.visibility = View.VISIBLE
                    mViewBinding.loadingView.visibility = View.GONE
                } else {
                    mViewBinding.rvRecommendHot.visibility = View.GONE
                    mViewBinding.loadingView.visibility = View.VISIBLE
                    // empty state
                    mViewBinding.loadingView.setStatus(4)
                    refreshHelper.finishWithNoMoreData()
                }
            } else {
                // Only a failed first page shows the error layout; a failed later page keeps the
                // rows already loaded.
                if (currPage == 1) {
                    showErrorLayout()
                }
                if (refreshHelper.isRefreshing()) {
                    // Stops the refresh indicator, reporting failure.
                    refreshHelper.finishRefresh(false)
                }
            }

        }
    }

    private fun reload() {
        // A refresh also reloads the view model's scroll ad before fetching page 1.
        recommendViewModel.getHomeScrollAd()
        loadHotLive(1, allLivePageSize)
    }



    private fun showErrorLayout() {
        mViewBinding.loadingView.visibility = View.VISIBLE
        // error state
        mViewBinding.loadingView.setStatus(3)
        mViewBinding.rvRecommendHot.visibility = View.GONE
        // The adapter is emptied so the error state shows no stale rows.
        historyAdapter?.clearData()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The helper is built once and reused if the view is created again; the wrapped view it
        // returns becomes the fragment's root.
        if (!::refreshHelper.isInitialized) {
            refreshHelper = RefreshHelper.of(mViewBinding.root)
        }
        return refreshHelper.wrappedView
    }

    override fun onDestroy() {
        super.onDestroy()
        resetLooperLoad()
    }

    override fun onDestroyView() {
        // Ends any refresh state before the view is torn down.
        refreshHelper.finishWithSuccess(false)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Pausing cancels the scheduled refresh, and onResume schedules a new one.
        resetLooperLoad()
    }

    override fun onResume() {
        super.onResume()
        postDelayLoad()
    }

    override fun onVieweInflated(view: View) {
        initLive()
        refreshHelper.setPageSize(allLivePageSize)
        refreshHelper.setRefreshListener { reload() }
        refreshHelper.setLoadMoreListener(object : RefreshHelper.LoadMore {
            override fun onLoadMore(pageIndex: Int, pageSize: Int) {
                loadHotLive(pageIndex, pageSize)
            }
        })
        // Retry from the loading view uses the same refresh path as pull-to-refresh.
        mViewBinding.loadingView.setRetryTask {
            refreshHelper.startRefresh()
        }
        mViewBinding.loadingView.emptyImg = R.mipmap.ic_empty_data
        mViewBinding.loadingView.emptyText = R.string.empty_no_things
        // Posting defers the first refresh until after the scroll view is laid out.
        mViewBinding.nsv.post { refreshHelper.startRefresh() }
    }



    override fun onStartLifeScope() {
        // reload calls into this view model, so it must be set before a refresh runs.
        recommendViewModel = createViewModel(MallViewModel::class.java)

    }

    fun resetLooperLoad() {
        // A null token removes every pending message and callback on this handler.
        handler.removeCallbacksAndMessages(null)
    }

    // Refreshes the list when the delayed message fires
    private val handler by lazy {
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                // A refresh already running, a hidden list or a false isUserVisible skips this
                // tick without rescheduling it.
                if (isUserVisible() && mViewBinding.rvRecommendHot.isVisible && refreshHelper.isRefreshing().not()) {
                    refreshHelper.startRefresh()
                }
            }
        }
    }
    fun postDelayLoad() {
        resetLooperLoad()
        // 30 * 1000 ms is 30 seconds; the message code 1 is not checked in handleMessage.
        handler.sendEmptyMessageDelayed(1, 30 * 1000)
    }

    fun isUserVisible(): Boolean {
        // True only when MainActivity.currentTab is 2 and HomeFragment.selectedCategory is -1.
        return MainActivity.currentTab == 2 && HomeFragment.selectedCategory == -1
    }

    override fun onBuyClick(liveStore: LiveStore) {
        // A buy click here only logs the product title.
        Log.e("ccxx",liveStore.title)
    }
}
