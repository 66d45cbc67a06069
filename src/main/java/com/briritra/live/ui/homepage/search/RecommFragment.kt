/*
 * Shows the search page's recommended anchors and live streams plus the saved search history.
 * initView binds the views. initHistory then loads history from SearchHistoryCache into a
 * four-column grid, and initData wraps the recommendation area in a Gloading holder, observes
 * searchViewModel.searchAction and starts the first load; a successful response fills the two
 * recommendation lists once. History changes arrive as SearchKeyEvent over EventBus on the main
 * thread: a non-empty key is saved and shown newest-first, while an empty key or the clean icon
 * wipes the cache, the set and the grid. historyRecord is shared by every history method and must
 * be set by initHistory first.
 */
package com.briritra.live.ui.homepage.search

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.rendatra.live.app.R
import com.briritra.live.base.BaseFragment
import com.briritra.live.entity.Anchor
import com.briritra.live.ui.front.bean.LivesBean
import com.briritra.live.ui.front.bean.SearchResultBean
import com.briritra.live.ui.live.LiveBean
import com.briritra.live.ui.liveroom.LiveRoomActivity
import com.briritra.live.utils.SpacingItemDecoration
import org.greenrobot.eventbus.Subscribe
import helper.RecyclerViewHelper
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.billy.android.loading.Gloading
import org.greenrobot.eventbus.ThreadMode

class RecommFragment : BaseFragment(), View.OnClickListener {

    /**
     * Upper bound on stored history keys; saveSearchKey drops the oldest entry once the set grows
     * past it.
     */
    val maxLength = 8
    var recommendAnchor: RecyclerView? = null
    var recommendLive: RecyclerView? = null
    var glHistoryRecord: RecyclerView? = null
    private var rlHistorytTitle: RelativeLayout? = null
    var ivClean: ImageView? = null
    var layoutHistory: LinearLayout? = null
    val searchViewModel: SearchViewModel by lazy {
        ViewModelProvider(this@RecommFragment).get(SearchViewModel::class.java)
    }
    private var search_relive_adapter: SearchRecommLiveAdapter? = null
    private var search_re_anchor_adapter: SearchRecommAnchorAdapter? = null
    /**
     * Insertion-ordered set (toMutableSet keeps order) with the oldest key first; the grid shows
     * it reversed so the newest comes first.
     */
    lateinit var historyRecord: MutableSet<String>
    lateinit var historyAdapter: SearchHistoryAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_recomm
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Views must be bound before initHistory and initData, since both read these fields;
     * initHistory also sets the lateinit history fields that onSearchKey and cleanHistory need.
     */
    override fun initView(view: View) {
        recommendAnchor = view.findViewById(R.id.recom_anchor_rv)
        recommendLive = view.findViewById(R.id.recom_live_rv)
        glHistoryRecord = view.findViewById(R.id.history_record_gl)
        rlHistorytTitle = view.findViewById(R.id.history_title)
        layoutHistory = view.findViewById(R.id.layout_history)
        ivClean = view.findViewById<ImageView>(R.id.clean_history)
        ivClean!!.setOnClickListener(this)
        initHistory()
        initData(view.findViewById(R.id.recomendLayout))
    }

    private fun initData(view: View) {
        val holder = Gloading.getDefault().wrap(view)
        // Retry from the failure view reruns loadRecommend with the same holder, so the observer
        // below reports the new result.
        holder.withRetry { loadRecommend(holder) }
        // Observed with the fragment as lifecycle owner; the safe casts let a null data payload
        // pass null lists to the two builders.
        searchViewModel.searchAction.observe(this) { response ->
            if (response.succeed()) {
                // 2: content loaded
                holder.showLoadingStatus(2)
                initRecommendAnchor((response.data as SearchResultBean?)?.anhor)
                initRecommendLive((response.data as SearchResultBean?)?.lives)
            } else {
                // 3: load failed
                holder.showLoadingStatus(3)
            }
        }
        // Starts the first load once the observer is in place.
        loadRecommend(holder)
    }

    fun loadRecommend(holder: Gloading.Holder) {
        // 1: loading
        holder.showLoadingStatus(1)
        // The result arrives through searchAction and is handled by the observer in initData.
        searchViewModel.search(0, "", 1)
    }

    private fun initRecommendAnchor(data: ArrayList<Anchor>?) {
        // Built only once: later successful responses, such as one after a retry, leave the
        // existing list and its data unchanged.
        if (search_re_anchor_adapter != null) {
            return
        }
        recommendAnchor?.setLayoutManager(LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false))
        search_re_anchor_adapter = SearchRecommAnchorAdapter(context, data)
        val helper = RecyclerViewHelper()
        helper.attachToRecyclerView(recommendAnchor)
        recommendAnchor?.adapter = search_re_anchor_adapter
        // 点击推荐主播跳转
        search_re_anchor_adapter!!.setOnItemClickListener { adapter, _, position ->
            if (!clickActive()) return@setOnItemClickListener
            // Nothing opens when the item at this position is null.
            val anchor: LiveBean? = adapter.getItem(position) as LiveBean?
            if (anchor != null) {
                LiveRoomActivity.start(requireContext(), anchor)
            }
        }
    }

    private fun initRecommendLive(data: ArrayList<LivesBean>?) {
        // Same one-time guard as the anchor list.
        if (search_relive_adapter != null) {
            return
        }
        var layoutMangager = GridLayoutManager(context, 2)
        recommendLive?.setLayoutManager(layoutMangager)
        search_relive_adapter = SearchRecommLiveAdapter(context, data)
        recommendLive?.adapter = search_relive_adapter

        // One value from this helper serves as both horizontal spacings of the two-column grid.
        val horizontalPadding = com.bumptech.glide.f.o(context, 2.0F)
        recommendLive?.addItemDecoration(
            SpacingItemDecoration(
                horizontalPadding,
                horizontalPadding,
                com.bumptech.glide.f.o(context, 9.5F),
                0
            )
        )

        // 点击推荐直播跳转
        search_relive_adapter!!.setOnItemClickListener { adapter, _, position ->
            if (!clickActive()) return@setOnItemClickListener
            // A null item still opens the room: every field falls back to 0 or an empty string,
            // anchorid and hot are widened to Long, and the trailing 0 and empty-string arguments
            // are always fixed.
            val anchor: LivesBean? = adapter.getItem(position) as LivesBean?
            LiveRoomActivity.start(
                requireContext(), LiveBean(
                    (anchor?.anchorid?:0).toLong(),
                    (anchor?.hot?:0).toLong(),
                    anchor?.anchor_name?:"",
                    anchor?.title?:"",
                    anchor?.thumb?:"",
                    anchor?.pull_url?:"",
                    anchor?.pull_flv_url?:"",
                    anchor?.pull_flv_url2?:"",
                    anchor?.anchor_avatar?:"",
                    anchor?.category_id?:0,
                    anchor?.match_id?:0,
                    0,
                    anchor?.status?:0,
                    0,
                    "",
                    "",
                    "")
            )
        }
    }

    /**
     * 获取搜索历史记录
     */
    private fun initHistory() {
        historyRecord = SearchHistoryCache.get().toMutableSet()
        // Title and grid are hidden when no history is stored.
        var visiable = if (historyRecord.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        rlHistorytTitle?.visibility = visiable
        glHistoryRecord?.visibility = visiable
        // The adapter gets a reversed copy, so later changes to historyRecord reach the grid only
        // through setNewData.
        historyAdapter = SearchHistoryAdapter(requireContext(), historyRecord.toMutableList().reversed().toMutableList())
        var layoutMangager = GridLayoutManager(activity, 4)
        glHistoryRecord?.layoutManager = layoutMangager
        glHistoryRecord?.adapter = historyAdapter
        historyAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Posts the tapped key as a SearchKeyEvent, the event type onSearchKey handles, so
                // a non-empty key is saved again and moves to the newest position.
                postEvent(SearchKeyEvent(historyAdapter.getItem(position)!!))
            }

        })
    }

    /**
     * 添加搜索记录
     */
    private fun saveSearchKey(searchKey: String) {
        // Removing and then re-adding moves a duplicate key to the end. Example: with eight keys a
        // to h and a new key i, the set reaches nine, a is dropped and the grid shows i down to b;
        // searching c again keeps eight keys and shows c first.
        if (historyRecord.contains(searchKey)) {
            historyRecord.remove(searchKey)
        }
        historyRecord.add(searchKey)
        if (historyRecord.size > maxLength) {
            historyRecord.remove(historyRecord.first())
        }
        // Persists the whole set before refreshing the grid; the title and grid become visible
        // because the set now holds at least one key.
        SearchHistoryCache.put(historyRecord)
        historyAdapter?.setNewData(historyRecord.reversed().toMutableList())
        historyAdapter?.notifyDataSetChanged()
        rlHistorytTitle?.visibility = View.VISIBLE
        glHistoryRecord?.visibility = View.VISIBLE
    }

    /**
     * 搜索关键字
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchKey(searchKey: SearchKeyEvent) {
        // An empty or null key clears all history instead of being stored.
        if (TextUtils.isEmpty(searchKey.key)) {
            cleanHistory()
        } else {
            saveSearchKey(searchKey.key!!)
        }
    }

    /**
     * Only ivClean registers this listener, so any click here wipes the history.
     */
    override fun onClick(view: View?) {
        cleanHistory()
    }

    /**
     * 清空历史搜索记录
     */
    private fun cleanHistory() {
        // Cache, adapter and set are cleared together so the persisted and shown history stay
        // equal.
        SearchHistoryCache.clear()
        historyAdapter?.setNewData(ArrayList())
        historyRecord.clear()
        historyAdapter?.notifyDataSetChanged()
        rlHistorytTitle?.visibility = View.GONE
        glHistoryRecord?.visibility = View.GONE
    }

}
