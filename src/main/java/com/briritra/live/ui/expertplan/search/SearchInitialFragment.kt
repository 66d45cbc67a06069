/*
 * Shows the starting state of the expert search screen. It has a flow list of recent searches read
 * from key-value storage and a four-column grid of hot competitions fetched with request. Both
 * lists use the same item layout and view holder. A tap passes the chosen entry to the hosting
 * ExpertSearchActivity, which runs the search. onCreateView must call initViews before loadRecent
 * and loadHot, or their setData calls on the still-null adapters would do nothing.
 */
package com.briritra.live.ui.expertplan.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendatra.live.app.R
import com.briritra.live.base.BaseFragment2
import com.briritra.live.view.FlowLayoutManager
import com.briritra.live.databinding.FragmentSearchInitialBinding
import com.briritra.live.databinding.ItemExpertSearchHotBinding
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.JsonUtil
import com.briritra.live.utils.KvUtils
import com.briritra.live.utils.ToastUtils
import java.util.ArrayList
import java.util.LinkedList

class SearchInitialFragment : BaseFragment2() {

    private lateinit var binding: FragmentSearchInitialBinding

    private var recentAdapter: RecentAdapter? = null
    private var hotAdapter: HotAdapter? = null

    private fun initViews() {
        // Recent entries wrap across lines as chips, unlike the fixed four-column hot grid below.
        binding.rvHistory.layoutManager = FlowLayoutManager()
        binding.tvClear.setOnClickListener { clearSearchHistory(it) }
        // These listeners only hide the keyboard; searches start from the per-item listeners set
        // in the adapters.
        binding.rvHistory.setOnClickListener { onRecentListClick(it) }
        binding.rvHot.setOnClickListener { onHotListClick(it) }
        recentAdapter = RecentAdapter()
        binding.rvHistory.adapter = recentAdapter
        binding.rvHot.layoutManager = GridLayoutManager(requireContext(), 4)
        hotAdapter = HotAdapter()
        binding.rvHot.adapter = hotAdapter

        // These are the image and text the loading view shows when loadHot puts it into status 4
        // after an empty result.
        binding.loadingView.let {
            it.emptyImg = R.mipmap.empty_expert_search
            it.emptyText = R.string.empty_expert_search
        }
    }

    /**
     * The stored history is deleted, and the adapter gets null so getItemCount returns 0.
     */
    private fun clearSearchHistory(view: View) {
        KvUtils.removeKey(ExpertSearchActivity.EXPERT_SEARCH_CACHE)
        recentAdapter?.setData(null)
        binding.flRecent.visibility = View.GONE
        ToastUtils.showMessage("搜索历史已清空")
    }

    private fun onRecentListClick(view: View) {
        DensityUtils.hideKeyboard(binding.rvHistory)
    }

    private fun onHotListClick(view: View) {
        DensityUtils.hideKeyboard(binding.rvHistory)
    }

    /**
     * Status 1 is set before each request, 4 when the call succeeds with a missing or empty list,
     * and 3 when it fails. The retry task calls loadHot again, which starts over at status 1.
     */
    private fun loadHot() {
        binding.loadingView.let {
            it.visibility = View.VISIBLE
            it.setStatus(1)
            it.setRetryTask {
                this.loadHot()
            }
        }
        request({ loadHotRequest() }) {
            if (it.succeed()) {
                val list = it.data?.list
                if (list.isNullOrEmpty()) {
                    binding.loadingView.setStatus(4)
                } else {
                    // The loading view is hidden only when there are items to show; in the other
                    // cases it stays visible with its status.
                    binding.loadingView.visibility = View.GONE
                    hotAdapter?.setData(list)
                }
            } else {
                binding.loadingView.setStatus(3)
            }
        }
    }

    private fun loadRecent() {
        // History is stored as JSON under the activity's cache key. A null parse result becomes an
        // empty list.
        val json = KvUtils.decodeString(ExpertSearchActivity.EXPERT_SEARCH_CACHE)
        val list: LinkedList<MatchLikeSearchBean> =
            JsonUtil.linkedListFrom(json, MatchLikeSearchBean::class.java) ?: LinkedList()
        // The recent section is shown only when stored entries exist; nothing here hides it, so an
        // empty history leaves its layout visibility unchanged.
        if (list.size > 0) {
            binding.flRecent.visibility = View.VISIBLE
            recentAdapter?.setData(list)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchInitialBinding.inflate(inflater, container, false)
        initViews()
        loadRecent()
        loadHot()
        return binding.root
    }

    /**
     * This holder is shared by HotAdapter and RecentAdapter, since both inflate the same item
     * binding.
     */
    class HotVH(val binding: ItemExpertSearchHotBinding) : RecyclerView.ViewHolder(binding.root)

    inner class HotAdapter : RecyclerView.Adapter<HotVH>() {
        var list: ArrayList<HotCompBean>? = null

        @SuppressLint("NotifyDataSetChanged")
        fun setData(list: ArrayList<HotCompBean>) {
            this.list = list
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotVH {
            val inflater = layoutInflater
            val binding = ItemExpertSearchHotBinding.inflate(inflater, parent, false)
            return HotVH(binding)
        }

        override fun onBindViewHolder(holder: HotVH, position: Int) {
            val binding = holder.binding
            val fragment = this@SearchInitialFragment
            // The list is non-null here because getItemCount returns 0 until setData has run.
            val bean = list!![position]
            binding.tvTxt.text = bean.label
            binding.tvTxt.setOnClickListener {
                onHotItemClick(fragment, bean, it)
            }
        }

        private fun onHotItemClick(fragment: SearchInitialFragment, bean: HotCompBean, view: View) {
            val activity = fragment.requireActivity()
            // The tap does nothing unless the host is an ExpertSearchActivity.
            if (activity is ExpertSearchActivity)
                activity.searchByComp(bean.comp, bean.label)
        }

        override fun getItemCount(): Int {
            return list?.size ?: 0
        }
    }

    /**
     * Rows show the stored comp text, and the whole row is clickable.
     */
    inner class RecentAdapter : RecyclerView.Adapter<HotVH>() {
        private var list: LinkedList<MatchLikeSearchBean>? = null

        @SuppressLint("NotifyDataSetChanged")
        fun setData(arr: LinkedList<MatchLikeSearchBean>?) {
            list = arr
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotVH {
            val inflater = layoutInflater
            val binding = ItemExpertSearchHotBinding.inflate(inflater, parent, false)
            return HotVH(binding)
        }

        override fun onBindViewHolder(holder: HotVH, position: Int) {
            val binding = holder.binding
            val fragment = this@SearchInitialFragment
            val bean = list!![position]
            binding.tvTxt.text = bean.comp
            binding.root.setOnClickListener { onRecentItemClick(bean, fragment, it) }
        }

        /**
         * The checks run in this order. An empty comp shows a toast and stops. A non-empty
         * match_name goes to searchExpert. A non-empty expertComp goes to searchByComp with comp
         * as the label. Anything else falls back to a text search. For example, an entry with comp
         * "A" and no match_name or expertComp runs searchByText("A").
         */
        private fun onRecentItemClick(
            bean: MatchLikeSearchBean,
            fragment: SearchInitialFragment,
            view: View
        ) {
            val comp = bean.comp
            if (comp.isNullOrEmpty()) {
                ToastUtils.showMessage("没有赛事名称，无法搜索，试试别的吧～")
                return
            }
            // The nullable activity is used here, so a tap while detached from an activity is
            // ignored instead of throwing.
            val activity = fragment.activity
            if (activity is ExpertSearchActivity) bean.let {
                if (!it.match_name.isNullOrEmpty()) {
                    activity.searchExpert(it)
                    return
                }
                val expertComp = it.expertComp
                if (!expertComp.isNullOrEmpty()) {
                    activity.searchByComp(it.expertComp, it.comp)
                } else {
                    activity.searchByText(it.comp ?: "")
                }
            }
        }

        override fun getItemCount(): Int {
            return list?.size ?: 0
        }
    }

}
