/*
 * Searches matches for one sport and shows either a list of past search keys or paged results in
 * the same screen. A search starts from the keyboard's search action or a tap on a history key;
 * startSearch resets paging, and gotoSearch stores the key in history, bumps requestId and asks
 * MatchScheduleVM for a page. The matchSearch observer drops stale responses, feeds the result
 * adapter and turns load-more on or off, so requestId, pageIndx and searchKey are shared between
 * these steps. Favorite taps go through the view model too, with isActioning blocking repeats
 * until the reply arrives.
 */
package com.briritra.live.ui.schedule.search

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.rendatra.live.app.R
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.briritra.live.base.AbsVBActivity
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.ActivityMatchSearchBinding
import com.briritra.live.extend.hideSoftKeyboard
import com.briritra.live.extend.isEmptyStr
import com.briritra.live.ui.homepage.search.SearchHistoryAdapter
import com.briritra.live.ui.homepage.search.SearchMatchHistoryCache
import com.briritra.live.ui.matches.SportsMatchLivingActivity
import com.briritra.live.ui.schedule.adapter.SearchMatchResultAdapter
import com.briritra.live.ui.schedule.bean.SportsMatchBean
import com.briritra.live.ui.schedule.fragment.FavoriteChanged
import com.briritra.live.ui.schedule.vm.MatchScheduleVM
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.ToastUtils
import com.briritra.live.utils.keyboard.KeyboadrdHideUtil
import com.briritra.live.view.FixedStickyHeaderLayoutManager
import com.briritra.live.view.FlowLayoutManager
import com.briritra.live.view.SpaceItemDecoration
import com.briritra.live.view.loading.adapter.LoadingAdapter
import eventbus.EventBusHelper
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.billy.android.loading.Gloading
import com.scwang.smart.refresh.layout.api.RefreshLayout

class MatchSearchActivity : AbsVBActivity<ActivityMatchSearchBinding>(),
    OnItemClickListener, TextView.OnEditorActionListener {

    override fun wrapWithTitleBar() = Unit

    /**
     * Falls back to 1 when the extra is absent; the same value decides the boolean given to the
     * result adapter.
     */
    val sport_id by lazy {
        intent.getIntExtra("sport_id", 1)
    }
    /**
     * Oldest key first and newest last, since saveSearchKey appends; this list is what gets
     * written back to the cache.
     */
    val historyRecord by lazy {
        SearchMatchHistoryCache.get()
    }
    val viewModle by lazy {
        createViewModel(MatchScheduleVM::class.java)
    }
    /**
     * The adapter gets a reversed copy so the newest key shows first, which means every change to
     * historyRecord must be followed by setNewInstance.
     */
    val historyAdapter by lazy {
        SearchHistoryAdapter(this, historyRecord.reversed().toMutableList())
    }
    val searchResultAdapte by lazy {
        SearchMatchResultAdapter(this, sport_id == 1)
    }
    /**
     * Wraps the refresh layout, so empty and loading states cover the result area only.
     */
    val loading by lazy {
        Gloading.from(
            LoadingAdapter(
                R.string.empty_data,
                bgColor = resources.getColor(R.color.background_default),
            )
        ).wrap(mBinding.smartRefresh)

    }
    /**
     * gotoSearch increments this before each request and the observer ignores replies carrying a
     * smaller id. The first search sends 2.
     */
    var requestId = 1
    /**
     * Next page to request: reset to 1 by startSearch, advanced only when a full page arrives.
     */
    var pageIndx = 1
    var searchKey: String? = null
    val pageSize = 20
    /**
     * The trim in saveSearchKey runs before the add and tests size > 14, so history settles at 15
     * keys: 15 entries drop to 14, then grow back to 15.
     */
    val maxLength = 14

    override fun initView() {
        KeyboadrdHideUtil.init(this)
        initLoadMore()
        initInput()
        initHistoryList()
        initMatchList()
    }


    /**
     * Returns true only when a non-empty key started a search; other actions return false and get
     * default handling.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var result = false
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                val key = mBinding.edtSearch.text.toString().trim()
                if (key.isEmptyStr()) {
                    ToastUtils.showMessage("搜索内容不能为空")
                    return result
                }
                startSearch(key)
                result = true
            }
        }
        return result
    }

    private fun initInput() {
        mBinding.cancelSearch.setOnClickListener {
            onBackPressed()
        }
        mBinding.edtSearch.run {
            setOnEditorActionListener(this@MatchSearchActivity)
            addTextChangedListener(SearchTextWatcher(mBinding))
        }
        mBinding.ivClean.setOnClickListener {
            mBinding.edtSearch.setText("")
        }
        mBinding.tvClearHistory.setOnClickListener {
            cleanHistory()
        }
        mBinding.cleanHistory.setOnClickListener {
            cleanHistory()
        }
    }

    private fun initHistoryList() {
        mBinding.rcvHistory.run {
            layoutManager = FlowLayoutManager().apply {
                setScrollByVertical(false)
            }
            addItemDecoration(SpaceItemDecoration(DensityUtils.dp2px(8.0f), DensityUtils.dp2px(12.0f)))
            adapter = historyAdapter
            historyAdapter.setOnItemClickListener(this@MatchSearchActivity)
        }
    }

    private fun initLoadMore() {
        // Load-more stays disabled until the first full page re-enables it.
        lockSmartRefresh()
        viewModle.matchSearch.observe(this) { triple ->
            // Drop responses of superseded searches
            if (triple.first < requestId) return@observe
            showResultList()
            val data = triple.second?.matchList?.toMutableList()
            // An empty or null result still goes through setNewData, so the adapter receives the
            // empty list; the empty state is shown only for the first page.
            if (data.isNullOrEmpty()) {
                // An empty later page means the earlier pages stay visible, so only page 1 shows
                // the empty state.
                loading.showLoadingStatus(if (pageIndx == 1) Gloading.STATUS_EMPTY_DATA else Gloading.STATUS_LOAD_SUCCESS)
                setNewData(data)
            } else if (data.size >= pageSize) {
                loading.showLoadingStatus(Gloading.STATUS_LOAD_SUCCESS)
                pageIndx++
                mBinding.smartRefresh.finishLoadMore(true)
                mBinding.smartRefresh.setEnableLoadMore(true)
                setNewData(data)
                return@observe
            } else {
                loading.showLoadingStatus(Gloading.STATUS_LOAD_SUCCESS)
                setNewData(data)
            }
            // Reached for empty or short pages, which end paging for this key.
            mBinding.smartRefresh.finishLoadMoreWithNoMoreData()
            mBinding.smartRefresh.setEnableLoadMore(false)
        }
    }

    /**
     * Each page's list goes to addNewData; results are cleared only by startSearch and
     * onBackPressed.
     */
    fun setNewData(dataList: MutableList<SportsMatchBean>?) {
        searchResultAdapte.addNewData(dataList)
    }

    private fun initMatchList() {
        mBinding.rcvMatchList.run {
            adapter = searchResultAdapte
            searchResultAdapte.itemClickListener = {
                SportsMatchLivingActivity.go(this@MatchSearchActivity, it)
            }
            searchResultAdapte.favoriateClick = {
                favoriteMatch(it)
            }
            // Runs after layout so measuredHeight is known, pins the list to that height, then
            // shows history as the first screen.
            post {
                mBinding.rcvMatchList.layoutManager = FixedStickyHeaderLayoutManager()
                mBinding.rcvMatchList.layoutParams.height = mBinding.rcvMatchList.measuredHeight
                showHistory()
            }
        }
        // Clears isActioning on both outcomes. On success it posts FavoriteChanged, flips the
        // match's state, copies the new quantity and redraws the sections. On failure it shows the
        // returned message or a fallback.
        viewModle.favoritMatchResult.observeForever {
            val match = it.first
            match.isActioning = false
            if (it.second != null) {
                EventBusHelper.post(
                    FavoriteChanged(
                        match.sport_id,
                        it.second!!.favorite_quantity
                    )
                )
                match.changeFavorit()
                match.favorite_quantity = it.second!!.quantity
                searchResultAdapte.notifyAllSectionsDataSetChanged()
            } else {
                ToastUtils.showMessage(if (it.third.isNullOrEmpty()) "请重试" else it.third)
            }
        }
    }

    /**
     * Called at start and on every gotoSearch, so load-more is off while a request is in flight.
     * The listener pages by reusing searchKey and the current pageIndx.
     */
    private fun lockSmartRefresh(): RefreshLayout {
        val smartRefresh = mBinding.smartRefresh
        smartRefresh.setEnableRefresh(false)
        smartRefresh.setEnableLoadMore(false)
        smartRefresh.setOnRefreshListener { }
        smartRefresh.setOnLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(it: RefreshLayout) = Unit
            override fun onLoadMore(it: RefreshLayout) {
                // No stored key yet means there is nothing to page, so loading ends as finished.
                if (searchKey.isEmptyStr()) {
                    smartRefresh.finishLoadMoreWithNoMoreData()
                    return
                }
                gotoSearch(searchKey!!)
            }
        })
        return smartRefresh
    }

    /**
     * Clears the cache, the in-memory list and the adapter; showHistory then hides the history
     * block because itemCount is 0.
     */
    private fun cleanHistory() {
        SearchMatchHistoryCache.clear()
        historyRecord.clear()
        historyAdapter.setNewInstance(null)
        showHistory()
        ToastUtils.showMessage("清空历史记录完成")
    }

    /**
     * While results are shown and history exists, back returns to history instead of closing the
     * screen.
     */
    override fun onBackPressed() {
        if (historyAdapter.itemCount > 0 && mBinding.layoutHistory.visibility != View.VISIBLE) {
            showHistory()
            searchResultAdapte.clearData()
            return
        }
        super.onBackPressed()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // History items are the key strings themselves.
        val key = adapter.getItem(position) as String
        mBinding.edtSearch.setText(key)
        startSearch(key)
    }

    /**
     * Clearing results and resetting the page first makes the reply count as page 1, so an empty
     * reply shows the empty state.
     */
    private fun startSearch(key: String) {
        loading.showLoadingStatus(Gloading.STATUS_LOADING)
        searchResultAdapte.clearData()
        pageIndx = 1
        gotoSearch(key)
    }

    private fun gotoSearch(key: String) {
        // Ends any load-more spinner still running before the new request.
        mBinding.smartRefresh.finishLoadMore(true)
        showResultList()
        lockSmartRefresh()
        // Stored before the empty check, so a later load-more sees the same key.
        searchKey = key
        if (TextUtils.isEmpty(key)) {
            ToastUtils.showMessage("搜索内容不能为空")
            return
        }
        mBinding.edtSearch.hideSoftKeyboard()
        saveSearchKey(key)
        // Bumped before the call so this request carries the newest id and earlier replies get
        // dropped.
        requestId++
        viewModle.searchMatch(sport_id, requestId, key, pageIndx, pageSize)
    }

    private fun saveSearchKey(searchKey: String) {
        // A repeated key is moved to the newest end instead of being stored twice.
        if (historyRecord.contains(searchKey)) historyRecord.remove(searchKey)
        if (historyRecord.size > maxLength) {
            historyRecord.remove(historyRecord.first())
        }
        historyRecord.add(searchKey)
        SearchMatchHistoryCache.put(historyRecord)
        historyAdapter.setNewInstance(historyRecord.reversed().toMutableList())
    }

    private fun showHistory() {
        if (historyAdapter.itemCount == 0) {
            loading.showLoadingStatus(Gloading.STATUS_EMPTY_DATA)
            mBinding.layoutHistory.visibility = View.GONE
        } else {
            loading.showLoadingStatus(Gloading.STATUS_LOAD_SUCCESS)
            mBinding.layoutHistory.visibility = View.VISIBLE
        }
        // INVISIBLE rather than GONE keeps the result area's space in the layout.
        mBinding.smartRefresh.visibility = View.INVISIBLE
    }

    private fun showResultList() {
        mBinding.layoutHistory.visibility = View.GONE
        mBinding.smartRefresh.visibility = View.VISIBLE
    }

    fun favoriteMatch(matchBean: SportsMatchBean) {
        // Blocks a second tap until the favorite reply clears the flag.
        if (matchBean.isActioning) {
            ToastUtils.showMessage("操作不要太快，稍后再试")
            return
        }
        // When this check returns false, nothing is sent and isActioning stays false.
        if (!MyUserInstance.visitorIsLogin(this, 0L)) {
            return
        }
        matchBean.isActioning = true
        viewModle.favoriteMatch(matchBean, matchBean.sport_id)
    }
}
