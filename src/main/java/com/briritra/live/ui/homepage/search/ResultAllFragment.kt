/*
 * Shows the combined search-result page. Live results appear as a four-item preview in a
 * two-column grid, and anchor results appear in a single-column grid. Both lists come from a
 * sticky SearchResultBean delivered over EventBus. createView looks up the views, and initView
 * wires the "show all" buttons to post ChangeSearchReesultTabEvent so the parent pager can switch
 * tabs. Each adapter is built on the first data it receives and reused afterwards through
 * setNewData, while section titles and the empty view follow which lists are null or empty.
 */
package com.briritra.live.ui.homepage.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendatra.live.app.R
import com.briritra.live.base.BaseFragment
import com.briritra.live.entity.Anchor
import com.briritra.live.ui.front.RecommendViewModel
import com.briritra.live.ui.front.bean.LivesBean
import com.briritra.live.ui.front.bean.SearchResultBean
import com.briritra.live.utils.SpacingItemDecoration
import com.briritra.live.view.EmptyView
import com.briritra.live.utils.DensityUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 * 所有的
 * */
class ResultAllFragment : BaseFragment() {
    private var rcLive: RecyclerView? = null
    private var resultLiveAdapter: SearchResultLiveAdapter? = null

    /**
     * Reused buffer for the live preview, cleared and refilled on every setLive call.
     */
    var mutaLive: MutableList<LivesBean>? = mutableListOf()

    private var layout_empty: EmptyView? = null

    lateinit var title_live: LinearLayout
    lateinit var title_anchor: LinearLayout

    private var searchResultAnchorAdapter: SearchResultAnchorAdapter? = null
    private var rcAnchor: RecyclerView? = null

    /**
     * The first call creates the layout manager and adapter, and later calls only replace the
     * data. With a span count of 1 the grid acts as a single column.
     */
    private fun setAnchor(data: ArrayList<Anchor>?) {
        if (searchResultAnchorAdapter != null) {
            searchResultAnchorAdapter?.setNewData(data)
            return
        }
        rcAnchor?.layoutManager = GridLayoutManager(context, 1)
        searchResultAnchorAdapter = SearchResultAnchorAdapter(this, data?.toArrayList(), createViewModel(RecommendViewModel::class.java))
        rcAnchor?.adapter = searchResultAnchorAdapter

    }

    /**
     * Shows at most four live results as a preview; the full list is on the live tab. A null list
     * shows no live results.
     */
    private fun setLive(data: ArrayList<LivesBean>?) {
        mutaLive?.clear()
        // With 7 results, subList(0, 4) keeps indices 0 to 3; with 3 results, all three are added.
        if (data != null && data.size > 4) {
            mutaLive?.addAll(data.subList(0, 4))
        } else {
            mutaLive?.addAll(data.orEmpty())
        }
        if (resultLiveAdapter != null) {
            // Passes a separate ArrayList, so the next clear() of mutaLive does not empty the list
            // handed over here.
            resultLiveAdapter?.setNewData(mutaLive?.toArrayList())
            return
        }
        rcLive?.layoutManager = GridLayoutManager(context, 2)
        resultLiveAdapter = SearchResultLiveAdapter(mutaLive?.toArrayList(), parentFragmentManager)
        val left: Int = DensityUtils.dp2px(5F)
        val top: Int = DensityUtils.dp2px(5F)
        val right: Int = DensityUtils.dp2px(9.5F)
        // The decoration is added only when the adapter is first created, because
        // addItemDecoration appends and repeated calls would stack the spacing.
        val spacing: SpacingItemDecoration = SpacingItemDecoration(left, top, right)
        rcLive?.addItemDecoration(spacing)
        rcLive?.adapter = resultLiveAdapter
    }


    override fun createView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.createView(inflater, container, savedInstanceState)
        layout_empty = view?.findViewById(R.id.layout_empty)
        // The layout must contain layout_empty, title_anchor and title_live, or these !!
        // assertions throw.
        layout_empty!!.setEmptyImg(R.mipmap.ic_empty_live)
        layout_empty!!.setEmptyText("暂无搜索结果")
        title_anchor = view?.findViewById(R.id.title_anchor)!!
        title_live = view?.findViewById(R.id.title_live)!!
        rcLive = view?.findViewById(R.id.result_all_live)
        rcAnchor = view?.findViewById(R.id.result_all_anchor)
        return view
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_result_all
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun initView(view: View) {

        // Index 1 is the anchor tab and index 2 the live tab, matching the positions in
        // ResultPagerAdapter.
        view.findViewById<View>(R.id.show_all_anchor)!!.setOnClickListener {
            postEvent(ChangeSearchReesultTabEvent(1))
        }
        view.findViewById<View>(R.id.show_all_live)!!.setOnClickListener {
            postEvent(ChangeSearchReesultTabEvent(2))
        }

    }

    /**
     * Sticky, so the last posted SearchResultBean is delivered when this fragment registers, even
     * if it was posted earlier.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun receiveStickySearchResultBean(event: SearchResultBean) {

        setLive(event.lives)
        setAnchor(event.anhor)

        // Visibility is judged on the full lists from the event, not on the trimmed four-item
        // preview.
        val noLive: Boolean = event.lives.isNullOrEmpty()
        val noAnchor: Boolean = event.anhor.isNullOrEmpty()

        title_live.visibility = if (noLive) View.GONE else View.VISIBLE
        title_anchor.visibility = if (noAnchor) View.GONE else View.VISIBLE

        // The empty view shows only when both lists are null or empty.
        layout_empty?.visibility = if (noLive && noAnchor) View.VISIBLE else View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAttentionEvent(event: Anchor) {
        // Any Anchor event redraws every anchor row; the event payload itself is not read.
        searchResultAnchorAdapter?.notifyDataSetChanged()
    }

    /**
     * Copies the receiver into a new ArrayList, which the adapters take.
     */
    fun <T> List<T>.toArrayList(): ArrayList<T> {
        return ArrayList(this)
    }
}
