/*
 * Shows a two-tab screen of activity lists, with in-progress activities on tab 0 and ended ones on
 * tab 1. Two ActivitiesCenterFragment instances are created up front and handed to the ViewPager2
 * through PageAdapter. TabLayoutMediator links the pager to the tabs and gives each tab its title.
 * A single request in loadData fills both pages from one response, and a reload from either page
 * repeats that request. Selecting a tab moves the pager and asks that page to show its stored list
 * or its empty state.
 */
package com.briritra.live.ui.my.activities

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.rendatra.live.app.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.base.BaseActivity
import com.briritra.live.databinding.ActivityActivitiesCenterBinding
import com.briritra.live.network.Network
import com.briritra.live.ui.my.noble.MyNobleActivity

/**
 * 活动中心
 */
class ActivitiesCenterActivity : BaseActivity(), TabLayout.OnTabSelectedListener {

    lateinit var binding: ActivityActivitiesCenterBinding
    /**
     * Keyed by page index, with 0 for ongoing and 1 for ended; PageAdapter returns these same
     * instances, so loadData can reach the fragments that are actually on screen.
     */
    val fragments = SparseArray<ActivitiesCenterFragment>(2)
    lateinit var mediator: TabLayoutMediator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityActivitiesCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)


        binding.ivBack.setOnClickListener { onBackButtonClick(this, it) }

        // 点击活动banner
        binding.ivBanner.setOnClickListener { onNobleButtonClick(this, it) }


        // 设置tablayout
        fragments.put(0, ActivitiesCenterFragment())
        // Both entries must exist before the adapter is set, because getItemCount reads
        // fragments.size() and createFragment looks them up by position.
        fragments.put(1, ActivitiesCenterFragment())
        binding.tabReceiveRecord.addOnTabSelectedListener(this)
        binding.vpActivities.adapter = PageAdapter(this)
        // Shows page 0 straight away; its fragment has no data yet at this point, so showOrReload
        // shows the empty state until loadData delivers a list.
        onTabSelected(0)
        mediator = TabLayoutMediator(binding.tabReceiveRecord, binding.vpActivities) { tab, i -> configureTabTitle(this, tab, i) }
        val mTitleDefaultColor = SkinCompatResources.getColor(R.color.color_666666)
        val mTitleCheckedColor = SkinCompatResources.getColor(R.color.color_02a8a2)
        binding.tabReceiveRecord.setTabTextColors(mTitleDefaultColor, mTitleCheckedColor)
        binding.tabReceiveRecord.setSelectedTabIndicatorColor(mTitleCheckedColor)

        // Attaching builds one tab per adapter item, which gives two tabs here, and titles each
        // one through configureTabTitle.
        mediator.attach()
        // A reload from either page repeats the whole request, which then refreshes both pages.
        fragments[0].setOnReloadListener { loadData() }
        fragments[1].setOnReloadListener { loadData() }

        // 不处理加载更多
        fragments[0].needLoadMore = false
        fragments[1].needLoadMore = false

        loadData()
    }

    private fun onTabSelected(pos: Int) {
        binding.vpActivities.currentItem = pos
        // The position comes from the tab; a null tab falls back to 0 in the overriding
        // onTabSelected.
        fragments[pos].showOrReload()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unlinks the tabs from the pager that the mediator was attached to in onCreate.
        mediator.detach()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        onTabSelected(tab?.position ?: 0)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    inner class PageAdapter(activity: BaseActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return fragments.size()
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the stored instance rather than a new one, so loadData and onTabSelected act
            // on the fragment shown at that position.
            return fragments[position]
        }
    }

    private fun loadData() {
        request({ Network.venomApi.activityProfile() }) {
            // For example, an ongoing list of two items with an empty ended list fills page 0 with
            // two rows and shows the empty state on page 1.
            if (it.succeed()) {
                if (it.data != null) {
                    it.data?.apply {
                        if (this.ongoingActivityList != null){
                            if (this.ongoingActivityList!!.isNotEmpty()){
                                fragments[0].setDataList(this.ongoingActivityList!!)
                            }else{
                                fragments[0].showEmpty()
                            }
                        }else{
                            fragments[0].showEmpty()
                        }
                        if (this.overActivityList != null){
                            if (this.overActivityList!!.isNotEmpty()){
                                fragments[1].setDataList(this.overActivityList!!)
                            }else{
                                fragments[1].showEmpty()
                            }
                        }else{
                            fragments[1].showEmpty()
                        }
                    }
                }else{
                    // A successful response with no data body shows the empty state on both pages.
                    fragments[0].showEmpty()
                    fragments[1].showEmpty()
                }
            }else {
                // A failed response shows the error state on both pages, whichever tab is
                // selected.
                fragments[0].showError()
                fragments[1].showError()
            }
        }
    }

    companion object{
        private fun configureTabTitle(activity: ActivitiesCenterActivity, tab: TabLayout.Tab, i: Int) {
            // Index 0 is titled in progress and every other index is titled ended.
            tab.setText(if(i == 0) "进行中" else "已结束")
        }

        private fun onNobleButtonClick(activity: ActivitiesCenterActivity, view: View) {
            // The banner opens the noble screen, passing 0 to reqMyNoble.
            MyNobleActivity.reqMyNoble(activity,0)
        }
        private fun onBackButtonClick(activity: ActivitiesCenterActivity, view: View) {
            activity.onBackPressed()
        }
    }
}
