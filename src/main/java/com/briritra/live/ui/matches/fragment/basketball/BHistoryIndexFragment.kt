/*
 * Shows a basketball match's index history for one company, with a side list for picking another
 * company. Setup registers a permanent observer on the history results, fills the header from the
 * "tips" argument, wires the history list and sends the first request. It then fills the company
 * list from the "companyList" argument, or requests that list when the argument is empty. Every
 * history request goes through load(), and every result lands in onHistoryIndexLoaded. forceLoad
 * and the refresh state keep a company switch or a visibility change from sending a second request
 * while one is already showing.
 */
package com.briritra.live.ui.matches.fragment.basketball

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.rendatra.live.app.R
import com.briritra.live.base.AbsVBFragment
import com.briritra.live.databinding.FragmentHistoryIndexBinding
import com.briritra.live.im.bean.MatchIndexResp
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.matches.bean.IndexTips
import com.briritra.live.ui.matches.fragment.MatchIndexVM
import com.briritra.live.ui.matches.fragment.adapter.CompanyNameListAdapter
import com.briritra.live.ui.matches.fragment.adapter.HistoryMatchIndexAdapter
import com.briritra.live.utils.ToastUtils
import com.briritra.live.utils.ViewUtil
import com.briritra.live.view.loading.adapter.LoadingAdapter
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.billy.android.loading.Gloading
import com.scwang.smart.refresh.layout.api.RefreshLayout

class BHistoryIndexFragment : AbsVBFragment<FragmentHistoryIndexBinding>(), OnItemClickListener {

    /**
     * Read once from the "tips" argument. Because the value is asserted non-null, first use throws
     * if the argument is missing.
     */
    private val tipsIndex: IndexTips by lazy {
        requireArguments().getParcelable<IndexTips>("tips")!!
    }
    private val viewModle: MatchIndexVM by lazy {
        MatchIndexVM()
    }
    private val companyId: Int by lazy {
        requireArguments().getInt("companyId", 0)
    }
    var companyList: ArrayList<Int>? = null

    /**
     * True from a company switch until the next result or refresh callback. It stops a refresh
     * callback raised by that switch from sending a second request.
     */
    var forceLoad = false

    /**
     * True between onCreateView and onDestroyView. setUserVisibleHint checks it to decide whether
     * the binding can be touched yet.
     */
    private var hasView = false

    /**
     * Handles every history result. The refresh spinner stops whatever the outcome, and rows are
     * shown in reverse of the received order, so [a, b, c] displays as c, b, a.
     */
    private fun onHistoryIndexLoaded(response: BaseResponse<Array<BIndex>>) {
        forceLoad = false
        mViewBinding.indexList.refreshLayout.finishRefresh()
        if (response.succeed()) {
            val data = response.data
            // Null or empty data leaves the list unchanged. After a company switch, that means the
            // list stays empty.
            if (data.isNullOrEmpty()) {
                return
            }
            val list = data.toMutableList()
            list.reverse()
            indexAdapter.setNewInstance(list)
        } else {
            ToastUtils.showMessage("加载失败")
        }
    }

    /**
     * Pull-to-refresh handler. When forceLoad is set, the request already sent by a company switch
     * is reused instead of sending another. The flag is cleared either way.
     */
    private fun onIndexRefresh(refreshLayout: RefreshLayout) {
        Log.d("test3", "onRefreshing() call")
        if (!forceLoad) {
            Log.d("test3", "load() prepare to call")
            load()
        }
        forceLoad = false
    }

    val indexAdapter: HistoryMatchIndexAdapter by lazy {
        HistoryMatchIndexAdapter(
            requireActivity(),
            showStatus = false,
            hideDraw = "eu" == tipsIndex.ex_type
        )
    }

    val companyNameAdapter: CompanyNameListAdapter by lazy {
        CompanyNameListAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The visibility hint may arrive before the view exists. Once the view is created, a
        // stored hint is replayed here so its delayed load still runs.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        hasView = true
        if (delayVisibleHint != 0) {
            setUserVisibleHint(delayVisibleHint == 1)
            delayVisibleHint = 0
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hasView = false
    }

    private var delayVisibleHint = 0
    /**
     * With a view, any hint, shown or hidden, schedules a reload 100 ms later. The reload is
     * skipped if a refresh is already running, so it does not overlap a pull or a company switch.
     * Without a view, the hint is stored as 1 (visible) or 2 (hidden) for onCreateView.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.d("test3", "setUserVisibleHint call")
        if (hasView) {
            mViewBinding.root.postDelayed({
                Log.d("test3", "setUserVisibleHint ref")
                if (mViewBinding.indexList.refreshLayout.state != RefreshState.Refreshing) {
                    Log.d("test3", "setUserVisibleHint ref call")
                    load()
                }
            }, 100)
        } else {
            delayVisibleHint = if (isVisibleToUser) 1 else 2
        }
    }

    /**
     * A tap on the already selected company does nothing. Otherwise the selection moves, the old
     * rows are cleared and history for the new company is requested.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = companyNameAdapter.getItem(position)
        if (item == companyNameAdapter.selectedCompany) {
            return
        }
        companyNameAdapter.selectedCompany = item
        companyNameAdapter.notifyDataSetChanged()
        indexAdapter.setNewInstance(null)
        // Set before the load below. The refresh animation below does not call onIndexRefresh, so
        // only one request goes out for this change.
        forceLoad = true
        load()
        // Shows the refreshing state without invoking the refresh listener. onHistoryIndexLoaded
        // ends it.
        mViewBinding.indexList.refreshLayout.autoRefreshAnimationOnly()
    }

    /**
     * observeData runs first, so the observer is in place before initIndexList sends the first
     * request.
     */
    override fun onVieweInflated(view: View) {
        observeData()
        initHeaderView()
        initIndexList()
        initCompanyList()
        Log.d("test3", "initView() call")
    }

    private fun initCompanyList() {
        mViewBinding.companyList.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = companyNameAdapter
        }
        companyNameAdapter.setOnItemClickListener(this)
        companyList = requireArguments().getIntegerArrayList("companyList")
        if (companyList.isNullOrEmpty()) {
            loadCompanyList()
        } else {
            companyNameAdapter.setCompanyList(companyId, companyList!!)
        }
    }

    private fun onCompanyListLoaded(
        holder: Gloading.Holder,
        response: BaseResponse<MatchIndexResp?>
    ) {
        if (response.succeed()) {
            val initialItems = response.data?.init_items
            // A successful response with no initial items counts as empty, not as failure.
            if (initialItems.isNullOrEmpty()) {
                holder.showLoadingStatus(Gloading.STATUS_EMPTY_DATA)
            } else {
                companyList = ArrayList()
                initialItems.forEach {
                    companyList!!.add(it.company_id)
                }
                companyNameAdapter.setCompanyList(companyId, companyList!!)
                holder.showLoadingStatus(Gloading.STATUS_LOAD_SUCCESS)
            }
        } else {
            holder.showLoadingStatus(Gloading.STATUS_LOAD_FAILED)
        }
    }

    private fun reloadCompanyList(holder: Gloading.Holder) {
        holder.showLoadingStatus(Gloading.STATUS_LOADING)
        viewModle.getBasketballInitialIndex(
            tipsIndex.match_id,
            tipsIndex.ex_type
        )
    }

    /**
     * Wraps the content area in a loading overlay whose retry action re-requests the initial
     * index. The observer is registered before the first request, and that request is sent by
     * running the retry task directly, so the first load and a user retry take the same path.
     */
    private fun loadCompanyList() {
        val loadingHolder = Gloading.from(
            LoadingAdapter(
                emptyString = R.string.empty_index_data
            )
        ).wrap(mViewBinding.contentLayout)

        loadingHolder.also {
            it.withRetry { reloadCompanyList(it) }
        }
        viewModle.basketballInitialIndex
            .observeForever {
                onCompanyListLoaded(loadingHolder, it)
            }.also {
                loadingHolder.showLoadingStatus(Gloading.STATUS_LOADING)
                loadingHolder.retryTask.run()
            }
    }

    private fun initHeaderView() {
        mViewBinding.tvTips1.text = tipsIndex.tips1
        mViewBinding.tvTips2.text = tipsIndex.tips2
        mViewBinding.tvTips3.text = tipsIndex.tips3
        mViewBinding.tvTips4.text = "时间"
        mViewBinding.tvTips5.text = "比分"

        if ("eu" == tipsIndex.ex_type) {
            ViewUtil.setGone(mViewBinding.tvTips2)
        }
    }

    private fun initIndexList() {
        Log.d("test3", "initIndexList() call")
        mViewBinding.indexList.run {
            rvList.layoutManager = LinearLayoutManager(requireContext())
            rvList.adapter = indexAdapter
            refreshLayout.run {
                setEnableLoadMore(false)
                setOnRefreshListener { onIndexRefresh(it) }
                Log.d("test3", "autoRefresh() call")
                load()
            }
        }
    }

    /**
     * Sends the first value of the selected company. Before any selection, including the first
     * request from initIndexList, it sends the companyId argument instead (0 when that argument is
     * absent).
     */
    private fun load() {
        Log.d("test3", "load() call")
        viewModle.getBasketballHistoryIndex(
            tipsIndex.match_id,
            companyNameAdapter.selectedCompany?.first ?: companyId,
            tipsIndex.ex_type
        )
    }

    private fun observeData() {
        viewModle.basketballIndexHistory.observeForever { onHistoryIndexLoaded(it) }
    }

}
