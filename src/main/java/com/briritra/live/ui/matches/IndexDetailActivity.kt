/*
 * Shows a match's two teams and a tab per odds type, each tab a history page for football or
 * basketball depending on the match's sport. The caller passes the match, the odds type that was
 * tapped, the company and the list of companies through go. initView rebuilds every odds type of
 * the sport from the tapped one's sport and match ids, so all types get a page, and then opens the
 * tapped type's page.
 */
package com.briritra.live.ui.matches

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.android.material.tabs.TabLayoutMediator
import com.rendatra.live.app.R
import com.briritra.live.adapter.viewpager.FragmentPagerItems
import com.briritra.live.adapter.viewpager.Pager2FragmentAdapter
import com.briritra.live.base.AbsVBActivity
import com.briritra.live.databinding.ActivityIndexDetailBinding
import com.briritra.live.extend.loadIntoWithHolder
import com.briritra.live.ui.expertplan.ExpertBean
import com.briritra.live.ui.matches.bean.IndexTips
import com.briritra.live.ui.matches.fragment.basketball.BHistoryIndexFragment
import com.briritra.live.ui.matches.fragment.football.FHistoryIndexFragment

/**
 * The odds history of a match: one page per odds type, each listing a company's odds changes.
 */
class IndexDetailActivity : AbsVBActivity<ActivityIndexDetailBinding>() {

    companion object {
        /**
         * All five extras are set here; initView and expertBean read "data" and "tips" with !!, so
         * a start that skips them crashes.
         */
        fun go(activity: Activity, expertBean: ExpertBean, tips: IndexTips, companyId: Int, companyList: ArrayList<Int>) {
            activity.startActivity(
                Intent(activity, IndexDetailActivity::class.java)
                    .putExtra("data", expertBean)
                    .putExtra("tips", tips)
                    .putExtra("companyId", companyId)
                    .putIntegerArrayListExtra("companyList", companyList)
            )
        }
    }

    val expertBean: ExpertBean by lazy { intent.getParcelableExtra<ExpertBean>("data")!! }

    override fun wrapWithTitleBar() {
        mTitlebarHelper.setDefaultImgBgSytle(this, "指数详情")
    }

    override fun initView() {
        val selected = intent.getParcelableExtra<IndexTips>("tips")!!
        mBinding.tvHomeName.text = expertBean.home
        mBinding.tvAwayName.text = expertBean.away
        mBinding.ivHomeLogo.loadIntoWithHolder(expertBean.home_logo, R.mipmap.avatar_default)
        mBinding.ivAwayLogo.loadIntoWithHolder(expertBean.away_logo, R.mipmap.avatar_default)
        val tips = IndexTips.of(selected.sport_id, selected.match_id)
        val creator = FragmentPagerItems.with(this)
        tips.forEach {
            val page = if (expertBean.isFootball) FHistoryIndexFragment::class.java else BHistoryIndexFragment::class.java
            creator.add(it.name, page, Bundle().apply {
                putParcelable("tips", it)
                // Every page gets the company, but only the page of the tapped odds type gets the
                // company list, so the other pages have none to read.
                putInt("companyId", intent.getIntExtra("companyId", 0))
                if (it.ex_type == selected.ex_type) putIntegerArrayList("companyList", intent.getIntegerArrayListExtra("companyList"))
            })
        }
        mBinding.viewpager.adapter = Pager2FragmentAdapter(this, creator.create())
        TabLayoutMediator(mBinding.tab, mBinding.viewpager) { tab, position -> tab.text = tips[position].name }.attach()
        // A type missing from the list gives -1, which coerceAtLeast turns into the first page;
        // for a tapped football "eu" type the index is 1. false switches pages without the scroll
        // animation.
        mBinding.viewpager.setCurrentItem(tips.indexOfFirst { it.ex_type == selected.ex_type }.coerceAtLeast(0), false)
    }
}
