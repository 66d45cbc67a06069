/*
 * Hosts a ViewPager with two SportsTextReportFragment pages that differ only in their "type"
 * argument (1 and 2). Two tabs switch between the pages, and each tab's selected state and text
 * colour follow the current page. initContentPage is open so a subclass can supply different
 * pages. It runs last in onVieweInflated, after the tab listeners are attached.
 */
package com.briritra.live.ui.matches.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.briritra.live.adapter.viewpager.FragmentPagerItems
import com.briritra.live.adapter.viewpager.LayzyFragmentPagerAdapter
import com.briritra.live.base.AbsVBFragment
import com.briritra.live.databinding.FragmentMatchesreportTextBinding
import com.briritra.live.ui.matches.fragment.football.SportsTextReportFragment
import androidx.viewbinding.ViewBinding

/**
 * 体育:新闻页面
 */
open class SportsNewsPaperFrament<VB : ViewBinding> : AbsVBFragment<FragmentMatchesreportTextBinding>() {
    /**
     * Pages are added in the order that matches the tab indexes 0 and 1 used by the click
     * listeners.
     */
    open fun initContentPage() {
        val creator = FragmentPagerItems.with(mViewBinding.viewPager.context)

        val arg1 = Bundle()
        arg1.putInt("type", 1)
        creator.add("文字直播", SportsTextReportFragment::class.java, arg1)

        val arg2 = Bundle()
        arg2.putInt("type", 2)
        creator.add("重要事件", SportsTextReportFragment::class.java, arg2)
        mViewBinding.viewPager.adapter =
            LayzyFragmentPagerAdapter(childFragmentManager, creator.create())
    }

    override fun onVieweInflated(view: View) {
        // Sets the starting look for page 0 directly, because ViewPager does not call
        // onPageSelected for the initial item.
        mViewBinding.tvTextLiving.isSelected = true
        mViewBinding.tvTextLiving.setOnClickListener { mViewBinding.viewPager.currentItem = 0 }
        mViewBinding.tvImportantEvent.setOnClickListener { mViewBinding.viewPager.currentItem = 1 }
        mViewBinding.tvTextLiving.setTextColor(Color.parseColor("#FFFFFF"))
        mViewBinding.tvImportantEvent.setTextColor(Color.parseColor("#999999"))
        mViewBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mViewBinding.tvTextLiving.isSelected = position == 0
                mViewBinding.tvImportantEvent.isSelected = position == 1
                // The tab for the current page gets white text and the other tab grey.
                if (position == 0) {
                    mViewBinding.tvTextLiving.setTextColor(Color.parseColor("#FFFFFF"))
                    mViewBinding.tvImportantEvent.setTextColor(Color.parseColor("#999999"))
                } else {
                    mViewBinding.tvTextLiving.setTextColor(Color.parseColor("#999999"))
                    mViewBinding.tvImportantEvent.setTextColor(Color.parseColor("#FFFFFF"))
                }
            }
        })
        initContentPage()
    }
}
