/*
 * Fills the report tab with two pages, the text live and the technical statistics, both built from
 * this fragment's own arguments.
 */
package com.briritra.live.ui.matches.fragment.basketball

import com.briritra.live.adapter.viewpager.FragmentPagerItems
import com.briritra.live.adapter.viewpager.LayzyFragmentPagerAdapter
import com.briritra.live.databinding.FragmentMatchesreportTextBinding
import com.briritra.live.ui.matches.fragment.SportsNewsPaperFrament

/**
 * The basketball "赛况" tab: the text report and the team statistics of the match.
 */
class BaseketballReportFragment : SportsNewsPaperFrament<FragmentMatchesreportTextBinding>() {
    override fun initContentPage() {
        mViewBinding.tvImportantEvent.text = "技术统计"
        val creator = FragmentPagerItems.with(mViewBinding.viewPager.context)
        creator.add("文字直播", BTRFragment::class.java, arguments)
        creator.add("技术统计", BaseketballTechnicalFragment::class.java, arguments)
        // The pages are nested in this fragment, so they go through its child fragment manager
        // rather than the activity's.
        mViewBinding.viewPager.adapter = LayzyFragmentPagerAdapter(childFragmentManager, creator.create())
    }
}
