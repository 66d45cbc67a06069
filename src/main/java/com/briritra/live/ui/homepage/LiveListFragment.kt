/*
 * Shows one live category as a paged two-column grid of rooms, with an optional horizontal strip
 * of recommended anchors above it. onVieweInflated reads the category from the arguments and
 * connects RefreshHelper's refresh and load-more callbacks to loadData. It then calls reload,
 * which shows the loading view and requests page 1. Each response switches the screen between the
 * data, empty and error views and restarts a 30-second handler timer. When the timer fires,
 * loadStatus refetches all loaded rows in one request and replaces the list; onResume starts the
 * timer, and onPause and onDestroy cancel it.
 */
package com.briritra.live.ui.homepage

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendatra.live.app.R
import com.briritra.live.MainActivity
import com.briritra.live.base.AbsVBFragment
import com.briritra.live.databinding.FragmentLiveListBinding
import com.briritra.live.extend.createViewModel
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.front.RecommendViewModel
import com.briritra.live.ui.front.bean.LiveCategoryBean
import com.briritra.live.ui.homepage.recommend.RecAnchorAdapter
import com.briritra.live.ui.live.LiveBean
import com.briritra.live.ui.liveroom.LiveRoomActivity
import com.briritra.live.ui.liveroom.LiveRoomActivityV2
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.refresh.RefreshHelper
import com.briritra.live.view.loading.adapter.view.GlobalLoadingStatusView

class LiveListFragment : AbsVBFragment<FragmentLiveListBinding>() {

    private var categoryBean: LiveCategoryBean? = null
    internal var liveListAdapter: LiveListAdapter? = null
    private var baseLoadMoreAdapter: RecyclerView.Adapter<*>? = null
    lateinit var refreshHelper: RefreshHelper
    private var isLoading = false
    lateinit var recommendViewModel: RecommendViewModel
    private var recommendAnchorAdapter: RecAnchorAdapter? = null

    private var status = 0

    /**
     * Runs on the main looper. Each message refetches the list and schedules the next message, so
     * the two together form a 30-second polling loop.
     */
    private val handler: Handler? by lazy {
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                loadStatus(pageSize * currentPageIndex)
                postDelayLoad()
            }
        }
    }

    /**
     * Both are switched off during setup and switched back on only after a non-empty page arrives,
     * so the user cannot pull or page while the first load is pending.
     */
    private fun enableRefreshAndLoad(statu: Boolean) {
        refreshHelper.setRefreshEnable(statu)
        refreshHelper.setLoadMoreEnable(statu)
    }

    private val pageSize = 20
    /**
     * 1-based index of the last page requested. After pages 1 to 3 have loaded, the poll asks for
     * 20 * 3 = 60 rows in a single page-1 request.
     */
    private var currentPageIndex = 1

    /**
     * Returns early with no category, or while another request is pending, so an overlapping
     * refresh or load-more call is dropped rather than queued. currentPageIndex is updated before
     * the response arrives, even if the request later fails.
     */
    private fun loadData(pageSize: Int, pageIndex: Int, isLoadingMore: Boolean) {
        if (categoryBean == null)
            return
        if (isLoading)
            return
        isLoading = true
        currentPageIndex = pageIndex
        request({
            NetworkDataSource.getAppLiveList(
                categoryId,
                pageIndex,
                pageSize
            )
        }) {
            isLoading = false
            postDelayLoad()
            // A failure on page 1 shows the error view. On later pages the loaded rows stay
            // visible and only the footer is finished.
            if (!it.succeed()) {
                if (pageIndex == 1) {
                    showError()
                }
                refreshHelper.finishWithSuccess(false)
                return@request
            }
            // An empty result ends paging. It shows the empty view only on a first load or
            // refresh; an empty later page keeps the existing rows.
            if (it.data == null || it.data?.isEmpty() == true) {
                refreshHelper.finishWithNoMoreData()
                if (!isLoadingMore) showEmpty()
                return@request
            }

            showData()
            enableRefreshAndLoad(true)
            // A short page, such as 12 rows when 20 were asked for, is treated as the last page
            // and stops load-more. A full page allows another request.
            if (it.data!!.size < pageSize)
                refreshHelper.finishWithNoMoreData()
            else
                refreshHelper.finishWithSuccess(true)
            // Page 1 (first load or pull-to-refresh) replaces the adapter contents; later pages
            // append to them.
            if (pageIndex == 1) {
                liveListAdapter?.setNewInstance(it.data!!)
            } else {
                liveListAdapter?.addData(it.data!!)
            }
        }
    }

    /**
     * Precondition: categoryBean must already be set, because it is read with !!.
     */
    val categoryId: Int
        get() {
            return categoryBean!!.id
        }

    /**
     * The request asks for 8 recommended users. A successful non-empty result shows the strip and
     * removes the tip's top margin. Any other result hides the strip and restores the 12dp margin.
     */
    private fun loadRecAnchor() {
        if (recommendAnchorAdapter?.itemCount == 0) {
            mViewBinding?.apply {
                listAnchor.visibility = View.GONE
                tvRecTip.visibility = View.GONE
                (tvAllTip.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                    DensityUtils.dp2px(12f)
            }
        }
        request({
            NetworkDataSource.getHomeUserReLive(8, categoryId)
        }) {
            postDelayLoad()
            if (it.succeed() && it.data?.isNotEmpty() == true) {
                mViewBinding?.apply {
                    listAnchor.visibility = View.VISIBLE
                    tvRecTip.visibility = View.VISIBLE
                    (tvAllTip.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
                }
                recommendAnchorAdapter?.updateDate(it.data!!)
            } else {
                mViewBinding?.apply {
                    listAnchor.visibility = View.GONE
                    tvRecTip.visibility = View.GONE
                    (tvAllTip.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                        DensityUtils.dp2px(12f)
                }
            }

        }
    }

    fun onInitAdapter(context: Context): LiveListAdapter {
        liveListAdapter = LiveListAdapter()
        liveListAdapter?.setOnItemClickListener { adapter, view, position ->
            val liveBean: LiveBean = adapter.getItem(position) as LiveBean

            // Rooms with platform 3 open LiveRoomActivityV2; every other platform opens
            // LiveRoomActivity.
            if (liveBean.platform == 3) {

                LiveRoomActivityV2.start(requireContext(), liveBean)
            } else {
                LiveRoomActivity.start(requireContext(), liveBean)
            }

        }
        return liveListAdapter!!
    }

    /**
     * With no category or a category value of 0, the bar stays hidden and recommendAnchorAdapter
     * stays null, so loadRecAnchor's calls on it do nothing.
     */
    private fun onInitTopBarLayout(llTop: LinearLayout) {
        if (categoryBean == null || categoryBean!!.category == 0) {
            llTop.visibility = View.GONE
            return
        }
        llTop.visibility = View.VISIBLE
        recommendAnchorAdapter = RecAnchorAdapter(layoutInflater, recommendViewModel)
        mViewBinding?.listAnchor?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mViewBinding?.listAnchor?.adapter = recommendAnchorAdapter
    }

    fun onInitEmptyLayout(loadingView: GlobalLoadingStatusView) {
        loadingView.emptyImg = R.mipmap.ic_empty_live
        loadingView.emptyText = R.string.empty_live
    }

    /**
     * The returned view is RefreshHelper's wrapper, not the binding root. refreshHelper is first
     * assigned here, so onVieweInflated depends on this running first.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val baseRoot: View = mViewBinding!!.root
        refreshHelper = RefreshHelper.of(baseRoot)
        return refreshHelper.wrappedView
    }

    override fun onDestroy() {
        super.onDestroy()
        resetLooperLoad()
    }

    override fun onDestroyView() {
        refreshHelper.finishWithSuccess(false)
        super.onDestroyView()
    }

    fun onFirstLoad() {
        loadData(pageSize, 1, false)
        // Recommended anchors are requested only for a nonzero category, which mirrors the
        // condition in onInitTopBarLayout.
        if (categoryBean == null || categoryBean!!.category != 0)
            loadRecAnchor()
    }

    override fun onVieweInflated(view: View) {
        // The category must be read before reload runs, because loadData returns early while it is
        // null. The "liveBean" key matches the one written by getBundle.
        categoryBean = arguments?.getSerializable("liveBean") as LiveCategoryBean?
        refreshHelper.setPageSize(pageSize)
        refreshHelper.setRefreshListener {
            onRefresh()
        }
        enableRefreshAndLoad(false)
        refreshHelper.setLoadMoreListener(object : RefreshHelper.LoadMore {
            override fun onLoadMore(pageIndex: Int, pageSize: Int) {
                loadData(pageSize, pageIndex, true)
            }

        })

        mViewBinding?.apply {
            baseLoadMoreAdapter = onInitAdapter(root.context)
            rvList.adapter = baseLoadMoreAdapter
            rvList.layoutManager = GridLayoutManager(getContext(), 2)
            rvList.itemAnimator = null

            loadingView.setRetryTask {
                reload()
            }

            onInitTopBarLayout(llTop)
            onInitEmptyLayout(loadingView)

        }
        reload()
    }

    override fun onResume() {
        super.onResume()
        postDelayLoad()
    }

    override fun onPause() {
        super.onPause()
        resetLooperLoad()
    }

    fun reload() {
        showLoadingView()
        onFirstLoad()
    }

    /**
     * Unlike reload, this skips showLoadingView, so the current rows stay on screen during a pull.
     */
    private fun onRefresh() {
        onFirstLoad()
    }

    override fun onStartLifeScope() {
        recommendViewModel = createViewModel(this, RecommendViewModel::class.java)
    }

    /**
     * True only when main tab 2 is current and this fragment's category equals
     * HomeFragment.selectedCategory.
     */
    fun isUserVisible(): Boolean {
        // Throws if categoryBean is null.
        return MainActivity.currentTab == 2 && categoryBean!!.category == HomeFragment.selectedCategory
    }

    fun showLoadingView() {
        // status records which of the four show methods ran last: 0 loading, 1 empty, 2 data, 3
        // error.
        status = 0
        mViewBinding?.rvList?.visibility = View.GONE
        mViewBinding?.loadingView?.visibility = View.VISIBLE
        mViewBinding?.loadingView?.setStatus(1)
    }

    fun showData() {
        status = 2
        mViewBinding?.rvList?.visibility = View.VISIBLE
        mViewBinding?.loadingView?.visibility = View.GONE
    }

    fun showEmpty() {
        status = 1
        mViewBinding?.rvList?.visibility = View.GONE
        mViewBinding?.loadingView?.visibility = View.VISIBLE
        mViewBinding?.loadingView?.setStatus(4)
    }

    fun showError() {
        status = 3
        mViewBinding?.rvList?.visibility = View.GONE
        mViewBinding?.loadingView?.visibility = View.VISIBLE
        mViewBinding?.loadingView?.setStatus(3)
    }

    fun postDelayLoad() {
        // Clearing pending messages first keeps only one timer alive. Every response and every
        // onResume pushes the next poll to 30 seconds after the latest call.
        handler?.removeCallbacksAndMessages(null)
        handler?.sendEmptyMessageDelayed(1, 30 * 1000L)
    }

    /**
     * The size argument is not read; the row count is recomputed from pageSize and
     * currentPageIndex.
     */
    internal fun loadStatus(size: Int) {
        request({
            NetworkDataSource.getAppLiveList(
                categoryId,
                1,
                pageSize * currentPageIndex
            )
        }) {
            // While a pull or load-more is in progress, the result is discarded and the timer is
            // not restarted here; that load's own callback restarts it.
            if (refreshHelper.isRefreshing() || refreshHelper.isLoading())
                return@request
            postDelayLoad()
            if (!it.succeed()) {
                return@request
            }
            // Failed or empty polls leave the displayed list as it is.
            if (it.data == null || it.data?.isEmpty() == true) {
                return@request
            }
            liveListAdapter?.setNewInstance(it.data!!)
        }
    }

    fun resetLooperLoad() {
        // Cancels both a pending poll and the loop. The loop starts again only through
        // postDelayLoad.
        handler?.removeCallbacksAndMessages(null)
    }

    companion object {
        /**
         * Callers pass this bundle as the fragment's arguments; onVieweInflated reads it back
         * under the same key.
         */
        fun getBundle(categoryBean: LiveCategoryBean): Bundle {
            val bundle = Bundle()
            bundle.putSerializable("liveBean", categoryBean)
            return bundle
        }
    }
}
