/*
 * Searches leagues matching typed text and lists them, with the text highlighted inside each
 * league name. A caller sends text through searchText, which stores it, clears the list, caches it
 * and sends the request. The response then sets either the loading view's status or the adapter's
 * rows. The text is kept in searchingText, which outlives the view, so onCreateView can replay it,
 * and the adapter reads it to highlight rows. Tapping a row passes its bean to the host activity
 * when that host is ExpertSearchActivity.
 */
package com.briritra.live.ui.expertplan.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendatra.live.app.R
import com.briritra.live.base.BaseFragment2
import com.briritra.live.base.Colors
import com.briritra.live.databinding.FragmentSearchExpertCompBinding
import com.briritra.live.databinding.ItemExpertSearchCompBinding
import com.briritra.live.network.HttpManager
import com.briritra.live.utils.ToastUtils
import com.briritra.live.utils.matchKeyColor

/**
 * 搜索联赛
 */
class SearchCompFragment : BaseFragment2() {

    private lateinit var binding: FragmentSearchExpertCompBinding

    /**
     * The last text passed to searchText, empty until one arrives; rows also use it as their
     * highlight key.
     */
    var searchingText: String = ""
        private set

    private var compAdapter: CompAdapter? = null

    /**
     * 一些配置
     */
    private fun initViews() {
        binding.rvComp.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        compAdapter = CompAdapter()
        binding.rvComp.adapter = compAdapter

        // Status 1 is shown before any query result has arrived.
        binding.loadingView.visibility = View.VISIBLE
        binding.loadingView.setStatus(1)

        binding.loadingView.emptyImg = R.mipmap.empty_expert_search
        binding.loadingView.emptyText = R.string.empty_expert_search_comp
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept across view re-creation, so views are inflated and configured only
        // once; a returning view replays the current query, or resets the loading state if none.
        if (!::binding.isInitialized) {
            binding = FragmentSearchExpertCompBinding.inflate(inflater, container, false)

            initViews()

            // 第一次加载过了，需要恢复数据
            if (searchingText.isNotEmpty()) {
                searchText(searchingText)
            }
        } else if (searchingText.isNotEmpty()) {
            searchText(searchingText)
        } else {
            binding.loadingView.visibility = View.VISIBLE
            binding.loadingView.setStatus(1)
        }

        return binding.root
    }

    fun searchText(text: String) {
        searchingText = text
        // Cleared first so rows from the previous query never linger, even when the new text is
        // empty and no request follows.
        compAdapter?.setData(null)

        if (text.isEmpty()) {
            return
        }

        // Text that arrives before the view exists is only stored; onCreateView replays it once
        // the binding is created.
        if (!::binding.isInitialized) {
            return
        }

        binding.loadingView.visibility = View.VISIBLE
        binding.loadingView.setStatus(1)

        // Each non-empty query is cached as a bean carrying only the league name, before the
        // request's outcome is known.
        ExpertSearchUtil.saveSearchCache(
            MatchLikeSearchBean(
                null,
                text, null, null, null, null, null, null
            )
        )

        // Retry repeats this same text, even if searchingText has changed since.
        binding.loadingView.setRetryTask { searchText(text) }
        request({ HttpManager.getHomeService().loadMatchLikeSearch(text) }) {
            if (it.succeed()) {
                val list = it.data?.list
                // A null or empty list sets status 4; a failed request sets status 3 instead.
                if ((list == null) || (list.size == 0)) {
                    binding.loadingView.setStatus(4)
                    compAdapter?.setData(null)
                } else {
                    binding.loadingView.visibility = View.GONE
                    compAdapter?.setData(list)
                }
            } else {
                binding.loadingView.setStatus(3)
                compAdapter?.setData(null)
            }
        }
    }

    /**
     * Reruns the stored text; with empty text it only clears the list.
     */
    fun research() {
        searchText(searchingText)
    }

    class CompVH(val binding: ItemExpertSearchCompBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class CompAdapter : RecyclerView.Adapter<CompVH>() {

        private var list: ArrayList<MatchLikeSearchBean>? = null

        /**
         * Replaces the whole list by reference and redraws every row; null empties the list.
         */
        fun setData(list: ArrayList<MatchLikeSearchBean>?) {
            this.list = list

            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompVH {
            val binding = ItemExpertSearchCompBinding.inflate(layoutInflater, parent, false)
            return CompVH(binding)
        }

        override fun getItemCount(): Int {
            list?.let {
                return it.size
            }

            return 0
        }

        override fun onBindViewHolder(holder: CompVH, position: Int) {
            // getItemCount reports 0 while list is null, so a row is bound only after a list has
            // been set.
            val bean = list!![position]
            holder.binding.tvTxt.text = bean.comp.matchKeyColor(searchingText, Colors.c02a8a2)
            holder.binding.root.setOnClickListener { view ->
                onCompItemClick(bean, this@SearchCompFragment, view)
            }
        }

        private fun onCompItemClick(
            bean: MatchLikeSearchBean,
            fragment: SearchCompFragment,
            view: View
        ) {
            // A row without a league name cannot drive an expert search, so it only shows a toast.
            if (bean.comp.isNullOrEmpty()) {
                ToastUtils.showMessage("没有赛事名称，无法搜索，试试别的吧～")
            } else {
                // Nothing happens when the fragment is detached or its host is another activity.
                fragment.activity?.let {
                    if (it is ExpertSearchActivity) {
                        it.searchExpert(bean)
                    }
                }
            }
        }
    }
}
