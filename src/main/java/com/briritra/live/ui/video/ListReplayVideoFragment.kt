/*
 * Shows a paged list of replay videos for one category id. Pages come from
 * NetworkDataSource.getReplayVideo, and RefreshHelper drives pull-to-refresh and load-more.
 * onVieweInflated wires the listeners, adapter and retry task, then calls reload, which shows the
 * loading view and requests page 1. loadData either replaces the list (page 1) or appends to it,
 * and switches between the data, empty and error views. loadStatus fetches every loaded page in
 * one request, replaces the adapter data and queues a delayed handler message. dataId survives
 * recreation through the saved instance state.
 */
package com.briritra.live.ui.video

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import eventbus.EventBusHelper
import com.rendatra.live.app.R
import com.briritra.live.base.AbsVBFragment
import com.briritra.live.databinding.FragmentReplayVideoBinding
import com.briritra.live.extend.createViewModel
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.ui.front.RecommendViewModel
import com.briritra.live.ui.matches.fragment.basketball.roulette.ActivityVideo
import com.briritra.live.utils.DensityUtil
import com.briritra.live.utils.refresh.RefreshHelper
import com.briritra.live.view.loading.adapter.view.GlobalLoadingStatusView

/**
 * The id argument becomes dataId in the init block; the no-arg constructor passes 0, which
 * createView overwrites with a saved value when one exists.
 */
class ListReplayVideoFragment(id: Int) : AbsVBFragment<FragmentReplayVideoBinding>() {
    constructor() : this(0)

    internal var liveListAdapter: ReplayVideoAdapter? = null
    lateinit var refreshHelper: RefreshHelper
    var baseLoadMoreAdapter: RecyclerView.Adapter<*>? = null
    private var liveBean: PlayItemData? = null
    lateinit var recommendViewModel: RecommendViewModel
    private val pageSize = 20
    private var playList = arrayListOf<VideoData>()
    var dataId: Int = 0
    /**
     * Last page requested; loadStatus asks for currentPageIndex * pageSize items from page 1, so
     * after three pages one request of 60 items covers all loaded rows.
     */
    private var currentPageIndex = 1
    private var isLoading = false

    private fun enableRefreshAndLoad(statu: Boolean) {
        refreshHelper.setRefreshEnable(statu);
        refreshHelper.setLoadMoreEnable(statu);
    }

    private fun loadData(pageSize: Int, pageIndex: Int, isLoadingMore: Boolean) {
        // isLoading is set here and cleared only in the response callback, so a second refresh or
        // load-more arriving before the response is ignored.
        if (isLoading) return
        isLoading = true
        currentPageIndex = pageIndex
        request({
            NetworkDataSource.getReplayVideo(
                categoryId,
                pageIndex,
                pageSize
            )
        }, {
            isLoading = false
            // Captured before anything is appended, so the insert notification targets the new
            // rows: 20 existing plus 20 new inserts 20 items starting at position 20.
            val positionStart = playList.size;
            // A failed first page shows the error screen; a failed later page keeps the current
            // list and only ends the load-more.
            if (!it.succeed()){
                if (pageIndex == 1) {
                    showError()
                }
                refreshHelper.finishWithSuccess(false)
                return@request
            }

            // An empty page ends paging; the empty screen appears only for a first load or
            // refresh, never for load-more.
            if (it.data.videos.size == 0) {
                refreshHelper.finishWithNoMoreData()
                if (!isLoadingMore) {
                    showEmpty()
                }
                return@request
            }
            showData()

            // Refresh and load-more stay disabled from onVieweInflated until the first non-empty
            // page arrives.
            enableRefreshAndLoad(true)

            val videos = it.data.videos
            // A short page marks the end: with pageSize 20, 13 videos means no more data, while
            // exactly 20 allows another load-more.
            if (videos.size < pageSize)
                refreshHelper.finishWithNoMoreData()
            else
                refreshHelper.finishWithSuccess(true)

            // Page 1 clears and refills playList and hands it to the adapter with a full notify;
            // later pages append to the same list.
            if (pageIndex == 1) {
                playList.clear()
                playList.addAll(videos)
                liveListAdapter?.setNewInstance(playList)
                liveListAdapter?.notifyDataSetChanged()
            } else {
                playList.addAll(videos)
                liveListAdapter?.notifyItemRangeInserted(positionStart, videos.size);
            }
        })
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // On recreation the saved category id replaces whatever the constructor set.
        savedInstanceState?.let { dataId = it.getInt(KEY_DATA_ID, dataId) }
        refreshHelper = RefreshHelper.of(mViewBinding.root)
        return refreshHelper.wrappedView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_DATA_ID, dataId)
    }

    override fun onDestroyView() {
        // Ends any running refresh or load-more animation before the view goes away.
        refreshHelper.finishWithSuccess(false)
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()

        EventBusHelper.unregister(this)
    }

    fun onInitAdapter(context: Context): ReplayVideoAdapter {
        liveListAdapter = ReplayVideoAdapter()
        liveListAdapter?.setOnItemClickListener { adapter, view, position ->

            val item = adapter.getItem(position) as VideoData
            // Only items with a play_url open ActivityVideo; a click on an item without one does
            // nothing.
            item.play_url?.let {

                    Log.e("play_url", it)
                    ActivityVideo.start(requireContext(), it, item.title, 0, item)

            }
        }
        return liveListAdapter!!
    }

    fun onInitEmptyLayout(loadingView: GlobalLoadingStatusView) {
        loadingView.emptyImg = R.mipmap.ic_empty_live
        loadingView.emptyText = R.string.empty_video
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onVieweInflated(view: View) {

        refreshHelper.pageSize = pageSize
        refreshHelper.setRefreshListener {
            onRefresh()
        }

        enableRefreshAndLoad(false)
        refreshHelper.setLoadMoreListener(object : RefreshHelper.LoadMore {
            override fun onLoadMore(pageIndex: Int, pageSize: Int) {
                loadData(pageSize, pageIndex, true)
            }
        })
        mViewBinding!!.rvList.addItemDecoration(VideoItemBottomSpacing(DensityUtil.dp2px(8)))
        mViewBinding?.apply {
            val adapter = onInitAdapter(root.context)
            baseLoadMoreAdapter = adapter;
            rvList.adapter = adapter;
            rvList.layoutManager = LinearLayoutManager(context);
            rvList.itemAnimator = null
            loadingView.setRetryTask { reload() }
            onInitEmptyLayout(loadingView)

        }

        reload()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Clearing pending messages first keeps at most one delayed message 1 queued, due 30000 ms
     * later.
     */
    fun postDelayLoad() {

        handler?.run {
            removeCallbacksAndMessages(null)
            sendEmptyMessageDelayed(1, 30000)
        }
    }

    fun reload() {
        showLoadingView()
        onFirstLoad()
    }

    /**
     * 显示数据
     */
    fun showData() {
        // Fragment status codes are 0 loading, 1 empty, 2 data and 3 error; the loading view uses
        // its own codes, 1 loading, 4 empty and 3 error.
        status = 2
        mViewBinding?.rvList?.visibility = View.VISIBLE
        mViewBinding?.loadingView?.visibility = View.GONE
    }

    /**
     * 显示空数据
     */
    fun showEmpty() {
        status = 1
        mViewBinding?.rvList?.visibility = View.GONE
        mViewBinding?.loadingView?.visibility = View.VISIBLE
        mViewBinding?.loadingView?.status = 4
    }

    /**
     * 显示错误界面
     */
    fun showError() {
        status = 3
        mViewBinding?.rvList?.visibility = View.GONE
        mViewBinding?.loadingView?.visibility = View.VISIBLE
        mViewBinding?.loadingView?.status = 3
    }

    /**
     * 显示进度
     */
    fun showLoadingView() {
        status = 0
        mViewBinding?.rvList?.visibility = View.GONE
        mViewBinding?.loadingView?.visibility = View.VISIBLE
        mViewBinding?.loadingView?.status = 1
    }

    private var status = 0

    private fun onRefresh() {
        onFirstLoad()
    }

    private val handler: Handler by lazy {
        // Created on first use and bound to the main looper, so its messages run on the UI thread.
        ListReplayVideoHandler(this, Looper.getMainLooper())
    }

    companion object {
        private const val KEY_DATA_ID = "list_replay_video_data_id"
    }

    /**
     * Refreshes the loaded rows in place with one page-1 request sized to everything loaded so
     * far.
     */
    internal fun loadStatus(bindingAdapterPosition: Int) {
        request({
            NetworkDataSource.getReplayVideo(
                categoryId,
                1,
                currentPageIndex * pageSize
            )
        }, {
            if (refreshHelper.isRefreshing || refreshHelper.isLoading) {
                /************* 不能在刷新或者加载的时候更新 ******************/
                return@request
            }

            // The next delayed message is queued even when the request fails or returns nothing;
            // the only case that queues none is a skip during refresh or load-more.
            postDelayLoad()
            if (!it.succeed()) {
                return@request
            }

            if (it.data.videos.size == 0) {
                return@request
            }

            // The adapter receives the fetched list directly, and playList is not changed here.
            liveListAdapter?.setNewInstance(it.data.videos)

        })
    }

    /**
     * Requests use dataId as the category.
     */
    val categoryId: Int
        get() = dataId


    fun onFirstLoad() {
        loadData(pageSize, 1, false)
    }

    override fun onStartLifeScope() {
        recommendViewModel = createViewModel(RecommendViewModel::class.java)

    }


    fun resetLooperLoad() {
        // Cancels any pending delayed message without queuing a new one.
        handler?.run {
            removeCallbacksAndMessages(null)
        }
    }

    init {
        this.dataId = id
    }
}
