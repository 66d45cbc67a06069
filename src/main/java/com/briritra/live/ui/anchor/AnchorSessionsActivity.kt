/*
 * Shows live-session history as three tabbed pages, one HistoryVisitorListFragment per day range
 * in titles, each given its day count under "days". initView builds text tabs through
 * TabLayoutMediator, makes the selected tab bold and attaches the mediator last. initTitle sets
 * the page title.
 */
package com.briritra.live.ui.anchor

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.briritra.live.adapter.viewpager.FragmentPagerItems
import com.briritra.live.adapter.viewpager.Pager2FragmentAdapter
import com.briritra.live.base.AbsVBActivity
import com.briritra.live.base.TitlebarHelper
import com.briritra.live.databinding.ActivityAnchorSessionsBinding

/**
 * 描述：直播场次
 */
class AnchorSessionsActivity : AbsVBActivity<ActivityAnchorSessionsBinding>() {
    /**
     * Each pair holds a day count and a tab label; index i of this list is both tab i and page i.
     */
    val titles = listOf(0 to "今日", 7 to "前7日", 30 to "前30日")

    override fun initView() {
        val mediator = TabLayoutMediator(mBinding.tab, mBinding.viewpager) { tab, i ->
            tab.customView = TextView(tab.view.context).apply {
                setTextColor(Color.parseColor("#333333"))
                setTextSize(14f)
                text = titles[i].second
            }
        }
        val pagerAdapter = Pager2FragmentAdapter(
            this, FragmentPagerItems.with(this)
                .apply {
                    titles.forEach { (day, title) ->
                        add(
                            title,
                            HistoryVisitorListFragment::class.java,
                            Bundle().also { it.putInt("days", day) })
                    }
                }
                .create()
        )
        mBinding.viewpager.adapter = pagerAdapter
        mBinding.tab.apply {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Only the typeface changes here; every tab keeps the #333333 colour it was given
                // when created.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    (tab.customView as TextView).typeface = Typeface.DEFAULT_BOLD
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    (tab.customView as TextView).typeface = Typeface.DEFAULT
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            })
        }
        // The mediator is attached after the adapter is set, because it reads the pager's adapter
        // to build the tabs.
        mediator.attach()
    }

    override fun darDarkFont(): Boolean {
        return true
    }

    override fun initTitle(titlebarHelper: TitlebarHelper) {
        titlebarHelper.setTitleText("直播场次")
    }
}
