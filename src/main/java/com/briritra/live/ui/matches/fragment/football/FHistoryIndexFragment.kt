/*
 * Shows one match's index history for a selected company, with a side list of companies to pick
 * from. Company ids come from the fragment arguments. If those are missing or empty, they come
 * from the view model's initial-index call, and a Gloading holder over the content layout shows
 * its loading, empty and failed states. History requests go through MatchIndexVM and their replies
 * arrive on an observed LiveData, which ends the pull-to-refresh and fills the adapter in reversed
 * order. The forceLoad flag ties a direct load to the refresh animation, so a selection does not
 * load a second time from the refresh callback.
 */
package com.briritra.live.ui.matches.fragment.football

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.rendatra.live.app.R
import com.briritra.live.base.AbsVBFragment
import com.briritra.live.databinding.FragmentHistoryIndexBinding
import com.briritra.live.im.bean.MatchIndex
import com.briritra.live.im.bean.MatchIndexResp
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.matches.bean.IndexTips
import com.briritra.live.ui.matches.fragment.MatchIndexVM
import com.briritra.live.ui.matches.fragment.adapter.CompanyNameListAdapter
import com.briritra.live.ui.matches.fragment.adapter.HistoryMatchIndexAdapter
import com.briritra.live.view.loading.adapter.LoadingAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.billy.android.loading.Gloading
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class FHistoryIndexFragment : AbsVBFragment<FragmentHistoryIndexBinding>(), OnItemClickListener {

    /**
     * Must be in the arguments under "tips". The non-null assertion throws on first access
     * otherwise, and that access comes early, in initHeaderView.
     */
    private val tipsIndex: IndexTips by lazy {
        requireArguments().getParcelable<IndexTips>("tips")!!
    }

    private val viewModle: MatchIndexVM by lazy { MatchIndexVM() }

    /**
     * Company to load while nothing is selected in the name list; 0 when the argument is absent.
     */
    private val companyId: Int by lazy { requireArguments().getInt("companyId", 0) }
    var companyList: ArrayList<Int>? = null
    val indexAdapter by lazy { HistoryMatchIndexAdapter(requireActivity(), true) }
    val companyNameAdapter by lazy { CompanyNameListAdapter() }
    var forceLoad = false

    /**
     * Loads at once and then starts the refresh animation; the flag set first makes onRefreshLoad
     * skip its own load when autoRefresh fires the listener.
     */
    private fun forceLoad() {
        forceLoad = true
        load()
        mViewBinding.indexList.refreshLayout.autoRefresh()
    }

    private fun initCompanyList() {
        with(mViewBinding.companyList) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = companyNameAdapter
            companyNameAdapter.setOnItemClickListener(this@FHistoryIndexFragment)
        }
        val list = requireArguments().getIntegerArrayList("companyList")
        companyList = list

        // A missing or empty argument list falls back to fetching companies from the server;
        // otherwise the given list is handed to the adapter together with companyId.
        if (list.isNullOrEmpty()) loadComapnyList()
        else companyNameAdapter.setCompanyList(companyId, companyList!!)
    }

    private fun initHeaderView() {
        mViewBinding.tvTips1.text = tipsIndex.tips1
        mViewBinding.tvTips2.text = tipsIndex.tips2
        mViewBinding.tvTips3.text = tipsIndex.tips3
        mViewBinding.tvTips4.text = "时间"
        mViewBinding.tvTips5.text = "比分"
    }

    private fun initIndexList() {
        with(mViewBinding.indexList.rvList) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = indexAdapter
        }

        with(mViewBinding.indexList.refreshLayout) {
            setEnableLoadMore(false)
            setOnRefreshListener { onRefreshLoad(it) }
        }

        forceLoad()
    }

    private fun load() {
        val pair = companyNameAdapter.selectedCompany
        // The selection's first component is the company id; before any selection the argument id
        // is used, e.g. with no selection and argument 7, company 7 is requested.
        val companyId = pair?.component1() ?: companyId
        viewModle.getFootballHistoryIndex(tipsIndex.match_id, companyId, tipsIndex.ex_type)
    }

    private fun loadComapnyList() {
        val loading = Gloading.from(LoadingAdapter(R.string.empty_index_data)).wrap(mViewBinding.contentLayout)
        loading.withRetry { retryLoadCompanyList(loading) }
        with(viewModle) {
            // The observer is registered before the first request, so the reply to
            // retryLoadCompanyList reaches loadCompanyListResponse.
            getFootballInitialIndex().observeForever { loadCompanyListResponse(loading, it) }
        }

        retryLoadCompanyList(loading)
    }

    private fun observeData() {
        with(viewModle) {
            getFootballIndexHistory().observeForever { onIndexHistoryResponse(it) }
        }
    }

    /**
     * Observers are attached first so the history load started in initIndexList has a receiver.
     */
    override fun onVieweInflated(view: View) {
        observeData()
        initHeaderView()
        initIndexList()
        initCompanyList()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val pair = companyNameAdapter.getItem(position)
        // Tapping the company that is already selected does nothing, so no reload is issued.
        if (pair == companyNameAdapter.selectedCompany) return
        companyNameAdapter.apply {
            selectedCompany = pair
            notifyDataSetChanged()
        }
        // The old company's rows are cleared before loading, so an empty or failed reply leaves
        // the list blank instead of showing the previous company's data.
        indexAdapter.setNewInstance(null)
        forceLoad()
    }

    private fun onIndexHistoryResponse(response: BaseResponse<Array<MatchIndex>>) {
        forceLoad = false
        mViewBinding.indexList.refreshLayout.finishRefresh()
        if (response.succeed()) {
            val array = response.data
            if (!array.isNullOrEmpty()) {
                // Reversed for display: a reply [a, b, c] is shown as c, b, a. Failed or empty
                // replies keep whatever rows are present.
                array!!.toMutableList().apply {
                    reverse()
                    indexAdapter.setNewInstance(this)
                }
            }
        }
    }

    private fun loadCompanyListResponse(load: Gloading.Holder, response: BaseResponse<MatchIndexResp?>) {
        if (!response.succeed()) load.showLoadingStatus(Gloading.STATUS_LOAD_FAILED)
        else {
            val data = response.data
            val indexs = data?.init_items
            if (indexs.isNullOrEmpty()) {
                load.showLoadingStatus(Gloading.STATUS_EMPTY_DATA)
                return
            }
            // Company ids keep the order of init_items, and duplicates are not removed.
            companyList = ArrayList<Int>().also { list ->
                indexs!!.forEach {
                    list.add(it.company_id)
                }
                companyNameAdapter.setCompanyList(companyId, list)
            }
            load.showLoadingStatus(Gloading.STATUS_LOAD_SUCCESS)
        }
    }

    private fun retryLoadCompanyList(loading: Gloading.Holder) {
        loading.showLoadingStatus(Gloading.STATUS_LOADING)
        viewModle.getFootballInitialIndex(tipsIndex.match_id, tipsIndex.ex_type)
    }

    private fun onRefreshLoad(refresh: RefreshLayout) {
        // A pull by the user loads here; a refresh started by forceLoad has already loaded, so it
        // is skipped, and the flag is reset either way.
        if (!forceLoad) load()
        forceLoad = false
    }
}
