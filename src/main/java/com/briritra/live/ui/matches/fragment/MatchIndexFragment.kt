/*
 * Builds the odds tab of a match from the match passed in the "data" argument. IndexTips.of gives
 * the sport's odds types in order, and each becomes a football or basketball odds page that
 * receives its type and the match. The tab titles are read back from the same list by position.
 */
package com.briritra.live.ui.matches.fragment

import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import com.briritra.live.adapter.viewpager.FragmentPagerItems
import com.briritra.live.adapter.viewpager.Pager2FragmentAdapter
import com.briritra.live.base.AbsVBFragment
import com.briritra.live.databinding.FragmentMatchsIndexBinding
import com.briritra.live.ui.expertplan.ExpertBean
import com.briritra.live.ui.matches.bean.IndexTips
import com.briritra.live.ui.matches.fragment.basketball.BasketballIndexFrgament
import com.briritra.live.ui.matches.fragment.football.FootballIndexFrgament

/**
 * The "指数" tab of the match detail: one page per odds type.
 */
class MatchIndexFragment : AbsVBFragment<FragmentMatchsIndexBinding>() {

    val expertBean: ExpertBean by lazy { requireArguments().getParcelable<ExpertBean>("data")!! }

    override fun onVieweInflated(view: View) {
        val tips = IndexTips.of(expertBean.sportID.toLong(), expertBean.match_id.toLong())
        val creator = FragmentPagerItems.with(requireActivity())
        tips.forEach {
            val page = if (expertBean.isFootball) FootballIndexFrgament::class.java else BasketballIndexFrgament::class.java
            creator.add(it.name, page, Bundle().apply {
                putParcelable("tips", it)
                putParcelable("expertBean", expertBean)
            })
        }
        mViewBinding.viewpager.adapter = Pager2FragmentAdapter(this, creator.create())
        // The titles come from tips[position], which only matches the pages while they are added
        // in the same order as tips.
        TabLayoutMediator(mViewBinding.tab, mViewBinding.viewpager) { tab, position ->
            tab.text = tips[position].name
        }.attach()
    }
}
