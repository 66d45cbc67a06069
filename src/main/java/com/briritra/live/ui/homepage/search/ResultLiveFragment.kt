/*
 * Shows the live-stream part of a search result as a two-column grid whose RecyclerView is built
 * in code rather than from a layout. createView makes and returns the list, then onVieweInflated
 * gives it a layout manager, spacing, an adapter and an empty view, and registers on the event
 * bus. The subscriber is sticky, so a SearchResultBean posted before registration is still
 * delivered, and each later post replaces the list.
 */
package com.briritra.live.ui.homepage.search

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rendatra.live.app.R
import com.briritra.live.base.AbsFrament
import com.briritra.live.ui.front.bean.SearchResultBean
import com.briritra.live.utils.extensions.getPt
import com.briritra.live.utils.SpacingItemDecoration

import com.briritra.live.utils.DensityUtil

import eventbus.EventBusHelper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ResultLiveFragment : AbsFrament() {
    /**
     * Made in createView and returned as the fragment's whole view, so it must exist before
     * onVieweInflated configures it.
     */
    lateinit var mRecyclerView: RecyclerView
    lateinit var resultLiveAdapter: SearchResultLiveAdapter

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mRecyclerView = RecyclerView(requireContext())
        mRecyclerView.setBackgroundColor(Color.parseColor("#EDF0F3"))
        mRecyclerView.setPadding(0,getPt(2f * 2f), 0, 0)
        return mRecyclerView
    }

    override fun onVieweInflated(view: View) {
        val layoutManager = GridLayoutManager(context,2)
        mRecyclerView.layoutManager = layoutManager
        // Starts with no list; rows only arrive through receiveStickySearchResultBean, and until
        // then the default empty view applies.
        resultLiveAdapter = SearchResultLiveAdapter(null, parentFragmentManager)
        mRecyclerView.addItemDecoration(SpacingItemDecoration(getPt(5f), getPt(5f), DensityUtil.dp2px(context, 9.5f)))
        resultLiveAdapter.enableDefaultEmptyView(requireContext(), R.mipmap.ic_empty_live,"暂无搜索结果")
        mRecyclerView.adapter = resultLiveAdapter
        // Registered only after the adapter is assigned, because a stored sticky result can be
        // delivered on the main thread during register and would otherwise touch the uninitialized
        // lateinit adapter.
        EventBusHelper.register(this)
    }

    // Registered once with the kept view in onVieweInflated, so unregistered when the fragment goes.
    override fun onDestroy() {
        EventBusHelper.unregister(this)
        super.onDestroy()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun receiveStickySearchResultBean(searchResultBean: SearchResultBean) {
        // Each delivered result replaces the whole list instead of appending to it.
        resultLiveAdapter.setNewInstance(searchResultBean.lives)
    }
}
