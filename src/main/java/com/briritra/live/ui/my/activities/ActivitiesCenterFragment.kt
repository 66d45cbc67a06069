/*
 * Shows one page of activity entries and keeps the last list it was given. The list can arrive
 * before or after the adapter exists: onInitAdapter passes in whatever list is already stored, and
 * setDataList pushes a new list into an existing adapter. showOrReload shows the stored list when
 * there is one and the empty state otherwise. It runs 100 ms after init and again on each tab
 * selection. First-load and load-more do nothing, because the hosting activity fetches the data.
 */
package com.briritra.live.ui.my.activities

import android.annotation.SuppressLint
import android.content.Context
import com.rendatra.live.app.R
import com.briritra.live.adapter.recyclerview.BaseLoadMoreAdapter
import com.briritra.live.base.RecyclerListFragment
import com.briritra.live.databinding.FragmentRecyclerListBinding
import com.briritra.live.view.loading.adapter.view.GlobalLoadingStatusView

class ActivitiesCenterFragment : RecyclerListFragment() {
    /**
     * Stays null until onInitAdapter runs, so the calls on it below are null-safe.
     */
    var activitiesCenterAdapter:ActivitiesCenterAdapter?=null

    /**
     * Stays null until the activity delivers a list, and keeps that list for later calls to
     * showOrReload.
     */
    var data :List<ActivityProfileBean>? = null
    override fun onInit(binding: FragmentRecyclerListBinding) {
        super.onInit(binding)
        // Posted on the root view's queue, so it runs 100 ms after init and shows either the
        // stored list or the empty state.
        binding.root.postDelayed({ showOrReload() },100)
    }

    override fun onInitEmptyLayout(loadingView: GlobalLoadingStatusView) {
        super.onInitEmptyLayout(loadingView)
        loadingView.setEmptyText(R.string.empty_activities)
    }

    override fun onInitAdapter(context: Context): BaseLoadMoreAdapter<*> {
        activitiesCenterAdapter =ActivitiesCenterAdapter(context,layoutInflater)
        // Covers the case where the list arrived before the adapter was created.
        activitiesCenterAdapter!!.setDataList(data)
        return activitiesCenterAdapter!!
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDataList(data:List<ActivityProfileBean>){
        showData()
        this.data = data
        activitiesCenterAdapter?.setDataList(data)
        activitiesCenterAdapter?.notifyDataSetChanged()
    }

    fun showOrReload() {
        // Any non-null list is shown here, including an empty one; the activity itself calls
        // showEmpty instead of passing an empty list.
        if(data != null) {
            showData()
            activitiesCenterAdapter?.setDataList(data)
            activitiesCenterAdapter?.notifyDataSetChanged()
        }else {
            showEmpty()
        }

    }


    override fun onFirstLoad() {
    }

    override fun onLoadMore() {
    }
}
