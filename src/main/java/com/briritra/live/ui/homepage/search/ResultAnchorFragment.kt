/*
 * Shows the full anchor-results tab as a single RecyclerView built in code, using a list adapter
 * with a default empty view. The list is filled from the sticky SearchResultBean, and Anchor
 * events redraw the rows. The fragment registers with EventBusHelper only in onVieweInflated,
 * after the adapter exists, and unregisters in onDestroy.
 */
package com.briritra.live.ui.homepage.search

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eventbus.EventBusHelper
import com.rendatra.live.app.R
import com.briritra.live.base.AbsFrament
import com.briritra.live.entity.Anchor
import com.briritra.live.extend.createViewModel
import com.briritra.live.ui.front.RecommendViewModel
import com.briritra.live.ui.front.bean.SearchResultBean
import com.briritra.live.utils.extensions.getPt
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ResultAnchorFragment : AbsFrament() {
    lateinit var mRecyclerView: RecyclerView
    lateinit var searchResultAnchorAdapter: SearchResultAnchorAdapter

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mRecyclerView = RecyclerView(requireContext())
        mRecyclerView.setBackgroundColor(Color.parseColor("#EDF0F3"))
        mRecyclerView.setPadding(0, getPt(4f), 0, 0)
        return mRecyclerView
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }


    override fun onVieweInflated(view: View) {
        mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        searchResultAnchorAdapter = SearchResultAnchorAdapter(this, null, this.createViewModel(RecommendViewModel::class.java))
        searchResultAnchorAdapter.enableDefaultEmptyView(requireContext(), R.mipmap.ic_empty_live, "暂无搜索结果")
        mRecyclerView.adapter = searchResultAnchorAdapter
        // Registration must come after the adapter is assigned. Sticky events arrive during
        // register, and reaching the lateinit adapter before assignment would throw
        // UninitializedPropertyAccessException.
        EventBusHelper.register(this)
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun receiveStickySearchResultBean(event: SearchResultBean) {
        searchResultAnchorAdapter.setNewInstance(event.anhor)
    }

    /**
     * Because this subscription is sticky, the last posted Anchor event is replayed on
     * registration, which triggers one refresh.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onAttentionEvent(event: Anchor) {
        searchResultAnchorAdapter.notifyDataSetChanged()
    }
}
