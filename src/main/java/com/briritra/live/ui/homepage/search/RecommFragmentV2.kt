/*
 * Builds the search screen's recommendation page: a list of recent search keys, a horizontal row
 * of recommended anchors and a two-column grid of hot live rooms. onCreateView binds the layout,
 * sets up the history and both adapters, restores the current status view and starts loadData.
 * loadData fetches anchors and lives in parallel on the IO dispatcher, then on the lifecycle scope
 * fills both lists and switches among the loading, empty, data and error views. Search keys arrive
 * as SearchKeyEvent over EventBus: a non-empty key is stored as the newest history entry and an
 * empty key wipes the history.
 */
package com.briritra.live.ui.homepage.search

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.rendatra.live.app.R
import com.briritra.live.adapter.recyclerview.BaseLoadMoreAdapter
import com.briritra.live.base.BaseFragment2
import com.briritra.live.databinding.FragmentSearchRecommNewBinding
import com.briritra.live.extend.safeApiCall
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.ui.front.RecommendViewModel
import com.briritra.live.ui.front.listener.LiveItemClickListener
import com.briritra.live.ui.live.LiveBean
import com.briritra.live.ui.liveroom.LiveRoomActivity
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.ViewUtil
import com.briritra.live.utils.extensions.getPt
import com.briritra.live.utils.refresh.RefreshHelper
import com.briritra.live.view.FlowLayoutManager
import com.briritra.live.view.SpaceItemDecoration
import com.briritra.live.view.loading.adapter.view.GlobalLoadingStatusView
import eventbus.EventBusHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode

class RecommFragmentV2 : BaseFragment2(), View.OnClickListener {

    /**
     * Insertion-ordered set of past keys, oldest first; the history adapter is always given it
     * reversed so the newest key shows first.
     */
    lateinit var historyRecord: MutableSet<String>
    lateinit var historyAdapter: SearchHistoryAdapter
    /**
     * Cap on stored history entries; saveSearchKey evicts the oldest key once the set grows past
     * this.
     */
    val maxLength: Int = 8
    private var loadOnCreate = true

    lateinit var refreshHelper: RefreshHelper

    // 0 loading, 1 empty, 2 data, 3 error
    private var status: Int = 0

    private var liveListAdapter: SearchListAdapter? = null
    private var baseLoadMoreAdapter: RecyclerView.Adapter<*>? = null
    /**
     * Created on first use and scoped to this fragment; it is shared with the anchor adapter.
     */
    private val recommendViewModel: RecommendViewModel by lazy {
        ViewModelProvider(this)[RecommendViewModel::class.java]
    }
    private var recommendAnchorAdapter: SearchAnchorAdapter? = null
    private val pageSize = 20
    private var isLoading = false
    /**
     * Nullable because views are touched through binding?., so calls made while no view is bound
     * do nothing.
     */
    private var binding: FragmentSearchRecommNewBinding? = null

    private var isFirstLoad = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // 注册EventBus
        EventBusHelper.register(this)
        loadOnCreate = arguments?.getBoolean("loadOnCrate", true) == true
        binding = FragmentSearchRecommNewBinding.inflate(layoutInflater, container, false)
        // The helper wraps the inflated root, and its wrapped view, not binding.root, is what
        // onCreateView returns.
        refreshHelper = RefreshHelper.of(binding!!.root, needLoadMore = false)
        refreshHelper.setPageSize(pageSize)
        // Pull-to-refresh stays off until loadData finishes for the first time and turns it back
        // on.
        refreshHelper.setRefreshEnable(false)
        refreshHelper.setRefreshListener {
            onRefresh()
        }
        binding?.apply {
            cleanHistory.setOnClickListener(this@RecommFragmentV2)
            tvClearHistory.setOnClickListener(this@RecommFragmentV2)
            baseLoadMoreAdapter = onInitAdapter(root.context)
            rvList.adapter = baseLoadMoreAdapter
            onInitRecyclerView(rvList)
            rvList.itemAnimator = null
            loadingView.setRetryTask { reload() }
            onInitTopBarLayout(llTop)
            onInitEmptyLayout(loadingView)
        }
        // History must be set up before any SearchKeyEvent can reach saveSearchKey, which needs
        // historyRecord and historyAdapter to be initialised.
        initHistory()
        // status lives on the fragment, so a recreated view gets back the last state shown; on the
        // first creation it is 0 and this shows loading.
        correctStatus()
        onRefresh()
        return refreshHelper.wrappedView
    }

    private fun initHistory() {
        // toMutableSet keeps the cache's iteration order, so first() is the oldest key.
        historyRecord = SearchHistoryCache.get().toMutableSet()
        val visibility = if (historyRecord.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding?.historyTitle?.visibility = visibility
        binding?.historyRecordGl?.visibility = visibility
        historyAdapter = SearchHistoryAdapter(requireContext(),
            historyRecord.toMutableList().reversed().toMutableList())

        val layoutManager = FlowLayoutManager()
        binding?.historyRecordGl?.addItemDecoration(SpaceItemDecoration(dp2px(3f)))
        binding?.historyRecordGl?.layoutManager = layoutManager
        binding?.historyRecordGl?.adapter = historyAdapter
        // Tapping a chip posts the same event this fragment subscribes to, so the tapped key moves
        // to the front of the history.
        historyAdapter.setOnItemClickListener { _, _, position ->
            EventBus.getDefault().post(SearchKeyEvent(historyAdapter.getItem(position)))
        }
    }

    /**
     * Delivered on the main thread because the handlers change adapters and view visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchKey(searchKey: SearchKeyEvent) {
        if (TextUtils.isEmpty(searchKey.key)) {
            cleanHistory()
        } else {
            saveSearchKey(searchKey.key!!)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun saveSearchKey(searchKey: String) {
        // Removing before re-adding moves a repeated key to the newest end. With eight keys a..h,
        // saving "c" gives a,b,d,e,f,g,h,c and the list shows c,h,g,…; saving a new "i" instead
        // makes nine, so "a" is dropped.
        if (historyRecord.contains(searchKey)) {
            historyRecord.remove(searchKey)
        }
        historyRecord.add(searchKey)
        if (historyRecord.size > maxLength) {
            historyRecord.remove(historyRecord.first())
        }
        SearchHistoryCache.put(historyRecord)

        historyAdapter.setNewData(historyRecord.reversed().toMutableList())
        historyAdapter.notifyDataSetChanged()
        binding?.historyTitle?.visibility = View.VISIBLE
        binding?.historyRecordGl?.visibility = View.VISIBLE
    }

    /**
     * Both the clean-history and clear-history views use this listener, so a click on either one
     * empties the history.
     */
    override fun onClick(v: View?) {
        cleanHistory()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun cleanHistory() {
        // Clears the persisted cache, the in-memory set and the adapter together, then hides the
        // history section.
        SearchHistoryCache.clear()
        historyRecord.clear()
        historyAdapter.setNewData(ArrayList())
        historyAdapter.notifyDataSetChanged()
        binding?.historyTitle?.visibility = View.GONE
        binding?.historyRecordGl?.visibility = View.GONE
    }

    /**
     * Converts dp to pixels with the display density and truncates the result: 3 dp at density 2.0
     * gives 6 px.
     */
    private fun dp2px(dpValue: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            dpValue,
            resources.displayMetrics).toInt()
    }

    fun onInitAdapter(context: Context): BaseLoadMoreAdapter<*> {
        val padding = DensityUtils.dp2px(20.0f)
        liveListAdapter = SearchListAdapter(context, layoutInflater, padding)
        // 列表点击跳转事件
        liveListAdapter!!.setItemClickListener(LiveItemClickListener { position, bean ->
            LiveRoomActivity.start(requireContext(), bean)
        })
        return liveListAdapter!!
    }

    fun onInitRecyclerView(rvList: RecyclerView) {
        val layoutManager = GridLayoutManager(context, 2)
        // Any position the list adapter reports as its last item spans both columns; every other
        // item takes one column.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (liveListAdapter?.isLastItem(position) == true) 2 else 1
            }
        }
        rvList.layoutManager = layoutManager
    }

    fun onInitEmptyLayout(loadingView: GlobalLoadingStatusView) {
        loadingView.apply {
            emptyImg = R.mipmap.ic_empty_live
            emptyText = R.string.empty_live
        }
    }

    private fun onInitTopBarLayout(llTop: LinearLayout) {
        llTop.visibility = View.VISIBLE
        // Anchors scroll horizontally; their data arrives later through loadRecAnchor.
        recommendAnchorAdapter = SearchAnchorAdapter(layoutInflater, recommendViewModel)
        binding?.listAnchor?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding?.listAnchor?.adapter = recommendAnchorAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirstLoad = false

        // onCreateView has already started loadData and set isLoading, so the load started here
        // normally returns at once and only the loading view is shown again.
        showLoading()
        firstLoad()
    }

    private fun onRefresh() {
        onFirstLoad()
    }

    fun onFirstLoad() {
        loadData()
    }

    fun reload() {
        showLoading()
        onFirstLoad()
    }

    fun firstLoad() {
        onFirstLoad()
    }

    private fun loadData() {
        // Guards against overlapping loads; the flag is cleared only after both requests have
        // returned.
        if (isLoading) {
            return
        }
        isLoading = true
        lifecycleScope.launch {
            // Both requests are started before either is awaited, so they run at the same time and
            // the total wait is roughly that of the slower one.
            val recommAnchorDeferred = async(Dispatchers.IO) {
                fetchRecommendAnchors()
            }
            val liveDeferred = async(Dispatchers.IO) {
                fetchLives()
            }
            val recommAnchorResponse = recommAnchorDeferred.await()
            val liveResponse = liveDeferred.await()
            // From here the code runs back on the lifecycle scope's main dispatcher, so it can
            // touch views and the refresh helper.
            isLoading = false
            refreshHelper.setRefreshEnable(true)
            refreshHelper.finishRefresh()
            // The error view appears only when both requests fail; if just one fails, the code
            // goes on and uses whatever data each response holds.
            if (!liveResponse.succeed() && !recommAnchorResponse.succeed()) {
                showError()
                return@launch
            }
            loadRecAnchor(recommAnchorResponse.data)

            val lives = liveResponse.data
            // An empty or null live list shows the empty view even when the anchor row has just
            // been filled.
            if (lives.isNullOrEmpty()) {
                showEmpty()
                return@launch
            }
            showData()
            // Clearing first makes each load replace the grid's contents instead of appending to
            // them.
            liveListAdapter?.clearData()
            liveListAdapter?.updateData(lives)
        }
    }

    private suspend fun fetchRecommendAnchors() = safeApiCall { NetworkDataSource.getHomeUserReLive(8, 0) }

    private suspend fun fetchLives() = safeApiCall { NetworkDataSource.getHotLiveList() }

    private fun loadRecAnchor(recommendList: ArrayList<LiveBean>?) {
        // With no anchors, the row and its tip are hidden and tvAllTip gets a 12 pt top margin;
        // with anchors, the margin returns to 0 under the visible row.
        if (recommendList.isNullOrEmpty()) {
            binding?.apply {
                ViewUtil.setGone(listAnchor, tvRecTip)
                // 调整TextView的margin
                val tvAllTipLayoutParams = tvAllTip.layoutParams as ViewGroup.MarginLayoutParams
                tvAllTipLayoutParams.topMargin = getPt(12f)
            }
        } else {
            binding?.apply {
                ViewUtil.setGone()
                ViewUtil.setVisible(listAnchor, tvRecTip)
                // 调整TextView的margin
                val tvAllTipLayoutParams = tvAllTip.layoutParams as ViewGroup.MarginLayoutParams
                tvAllTipLayoutParams.topMargin = 0
            }
        }
        // The adapter is updated even with a null or empty list.
        recommendAnchorAdapter?.updateDate(recommendList)
    }
    
    fun showData() {
        status = 2
        binding?.rvList?.visibility = View.VISIBLE
        binding?.loadingView?.visibility = View.GONE
    }

    fun showEmpty() {
        status = 1
        binding?.rvList?.visibility = View.GONE
        binding?.loadingView?.visibility = View.VISIBLE
        binding?.loadingView?.setStatus(4)
    }

    fun showError() {
        status = 3
        binding?.rvList?.visibility = View.GONE
        binding?.loadingView?.visibility = View.VISIBLE
        binding?.loadingView?.setStatus(3)
    }

    fun showLoading() {
        status = 0
        binding?.rvList?.visibility = View.GONE
        binding?.loadingView?.visibility = View.VISIBLE
        binding?.loadingView?.setStatus(1)
    }

    /**
     * Re-applies the view for the stored status code; any value other than 0, 1 or 2 falls through
     * to the error view.
     */
    fun correctStatus() {
        when (status) {
            0 -> showLoading()
            1 -> showEmpty()
            2 -> showData()
            else -> showError()
        }
    }
}
