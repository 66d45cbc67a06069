/*
 * Shows expert plans page by page in a refreshable list, with the request's filters taken from its
 * arguments and, on the home page, from stored choices. onCreateView builds the adapter and paging
 * helper, and the first onResume runs refresh once. Later refreshes come from pull-to-refresh or
 * from the enclosing screen calling refresh. Each refresh resets paging and loads page 1, and load
 * more asks for the next page. Every answer appends to the adapter and closes the refresh or
 * load-more state, and listeners set before the view exists are kept and handed over once the
 * adapter is made.
 */
package com.briritra.live.ui.expertplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.briritra.live.adapter.recyclerview.BaseLoadMoreAdapter
import com.briritra.live.base.BaseFragment2
import com.briritra.live.databinding.RefreshListBinding
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.utils.KvUtils
import com.briritra.live.utils.refresh.RefreshHelper

/**
 * A paged list of expert plans for one sport, narrowed to an expert, a match or a competition by
 * its arguments; on the home page the stored competition, fee and play filters apply.
 */
class ExpertListFragment : BaseFragment2() {
    private lateinit var adapter: ExpertListAdapter
    private lateinit var refreshHelper: RefreshHelper
    private var itemClickListener: ExpertListAdapter.ItemRootClickListener? = null
    private var dataLoadedListener: (() -> Unit)? = null
    private var reloadListener: (() -> Unit)? = null
    /**
     * Set by the first refresh, so onResume starts a load only once for each fragment instance.
     */
    private var loaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RefreshListBinding.inflate(inflater, container, false)
        val args = requireArguments()
        // hasUserInfo is true only when the arguments carry no expert id; getLong gives 0 when the
        // key is absent too.
        adapter = ExpertListAdapter(inflater, hasUserInfo = args.getLong("id") == 0L)
        // A listener set before the view was created is applied here.
        itemClickListener?.let { adapter.setItemClickListener(it) }
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = adapter
        // On the home page the enclosing screen owns pull-to-refresh.
        refreshHelper = RefreshHelper.of(binding.refreshLayout, needRefresh = !args.getBoolean("isHomePage"))
        refreshHelper.setRefreshListener { refresh() }
        refreshHelper.setLoadMoreListener(object : RefreshHelper.LoadMore {
            override fun onLoadMore(pageIndex: Int, pageSize: Int) = load(pageIndex, pageSize)
        })
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        firstLoad()
    }

    fun firstLoad() {
        // Does nothing before onCreateView has built the adapter, or once any refresh has run.
        if (!loaded && this::adapter.isInitialized) refresh()
    }

    fun refresh() {
        // A refresh called before the view exists is dropped and loaded stays false, so the next
        // onResume still loads.
        if (!this::adapter.isInitialized) return
        loaded = true
        // The reload listener hears of every refresh before the request goes out.
        reloadListener?.invoke()
        refreshHelper.resetLoadMore()
        load(1, refreshHelper.pageSize)
    }

    private fun load(page: Int, size: Int) {
        val args = requireArguments()
        val sportId = args.getString("sportId", "0")
        val isHomePage = args.getBoolean("isHomePage")
        // Off the home page stored filters never apply and null is sent; on it, the stored set for
        // the key goes out as one comma-joined string, e.g. {"1","3"} gives "1,3".
        fun stored(key: String) = if (isHomePage) KvUtils.decodeStringSet(key).joinToString(",") else null
        // The competition comes from the comp argument first, then matchName, and only then from
        // the stored choice of this sport, whose key ends with the sport id.
        val comp = args.getString("comp") ?: args.getString("matchName")
            ?: stored(ExpertFragment.kvKeyCompSelected + sportId)
        request({
            // sportId must be numeric text for toInt, which throws otherwise; a missing sportId
            // reads as "0".
            NetworkDataSource.getPlanList(
                sportId.toInt(), args.getLong("id"), args.getLong("matchId"), comp,
                stored(ExpertFragment.kvKeyFeeTypeSelected), stored(ExpertFragment.kvKeyPlayTypeSelected), page, size
            )
        }) { resp ->
            val list = resp.data?.list
            // Page 1 empties the list before the answer is checked, so a failed first load leaves
            // the list empty.
            if (page == 1) adapter.clearData()
            if (resp.succeed() && list != null) {
                adapter.addData(list)
                if (page == 1) adapter.notifyDataSetChanged()
                // Paging stops once the adapter holds at least total items: with total 25 and size
                // 10, pages 1 and 2 (20 items) keep load more on, and page 3 reaches 25 and ends
                // it.
                if (adapter.getItemsCount() >= resp.data!!.total) {
                    refreshHelper.finishWithNoMoreData()
                    adapter.loadMoreStatus = BaseLoadMoreAdapter.LOAD_NO_MORE
                } else {
                    refreshHelper.finishWithSuccess()
                    adapter.loadMoreStatus = BaseLoadMoreAdapter.LOAD_FINISHED
                }
            } else {
                // A refused answer or a missing list ends the refresh or load more as
                // unsuccessful.
                refreshHelper.finishWithSuccess(false)
            }
            // Runs after every answer, whether it succeeded or not.
            dataLoadedListener?.invoke()
        }
    }

    fun setItemClickListener(listener: ExpertListAdapter.ItemRootClickListener) {
        itemClickListener = listener
        // Also applied at once when the adapter already exists.
        if (this::adapter.isInitialized) adapter.setItemClickListener(listener)
    }

    fun setDataLoadedListener(listener: () -> Unit) {
        dataLoadedListener = listener
    }

    fun setOnReloadListener(listener: () -> Unit) {
        reloadListener = listener
    }

    companion object {
        /**
         * Base arguments of every list; create always passes 0 as matchId here.
         */
        fun getBundle(sportId: String, matchId: Long, isMine: Boolean, forceFromMatchList: Boolean) = Bundle().apply {
            putString("sportId", sportId)
            putLong("matchId", matchId)
            putBoolean("isMine", isMine)
            putBoolean("forceFromMatchList", forceFromMatchList)
        }

        /**
         * type is stored and read back as sportId; id is an expert's id, 0 for none.
         */
        fun create(
            type: String,
            id: Long = 0,
            isMine: Boolean = false,
            isHomePage: Boolean = false,
            searchByLeagueName: Boolean = false,
            comp: String? = null,
            matchName: String? = null
        ) = ExpertListFragment().apply {
            arguments = getBundle(type, 0, isMine, false).apply {
                putLong("id", id)
                putBoolean("isHomePage", isHomePage)
                putBoolean("searchByLeagueName", searchByLeagueName)
                putString("comp", comp)
                putString("matchName", matchName)
            }
        }
    }
}
