/*
 * Shows three ranking pages (bet, anchor and rich lists) in a ViewPager2 tied to a TabLayout, each
 * page being a TalentListPagerFragment created with its talent type and date type. Selecting a tab
 * restyles the tab labels, updates the shared type, dateType and currentPageIndex fields, changes
 * the rank label and asks that page's fragment to refresh. The title bar's right button reads
 * currentPageIndex to open the rules dialog for the visible list. The tab listener is added after
 * the mediator is attached, because it relies on each tab's tag holding the binding the mediator
 * created.
 */
package com.briritra.live.ui.talentlist

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import com.rendatra.live.app.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.adapter.viewpager.FragmentPagerItems
import com.briritra.live.adapter.viewpager.Pager2FragmentAdapter
import com.briritra.live.base.AbsVBActivity
import com.briritra.live.databinding.ActivityTalentList2Binding
import com.briritra.live.databinding.TabTalentListTextBinding
import com.briritra.live.ui.front.schedule.bean.Competation
import com.briritra.live.ui.talentlist.data.DateSelectEvent

/**
 * 土豪、网红榜界面
 */
class TalentListActivity : AbsVBActivity<ActivityTalentList2Binding>() {
    /**
     * These lazy views read mBinding on first access, so they must not be touched before the
     * binding exists.
     */
    private val viewPager2 by lazy { mBinding.viewPagerContent }
    private val tabLayout by lazy { mBinding.tabLayout }
    private var pagerAdapter: Pager2FragmentAdapter? = null
    private val tvRank by lazy { mBinding.tvRank }
    private val tvBlank by lazy { mBinding.tvBlank }
    /**
     * Changed only in onTabSelected; it starts at 0, which matches the first tab.
     */
    private var currentPageIndex = 0
    private var currentSelect = 0

    private var type = 1
    /**
     * Only selecting tab 0 changes this, setting it to 2; tabs 1 and 2 keep whatever value it
     * already holds.
     */
    private var dateType = 1

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, TalentListActivity::class.java))
        }
    }

    override fun wrapWithTitleBar() {
        mTitlebarHelper.setDefaultImgBgSytle(this, getString(R.string.string_talent_list))
        mTitlebarHelper.setTvRight(getString(R.string.rule))
        // Maps the visible page to a talent type before opening the dialog; an index outside 0 to
        // 2 leaves type as it was.
        mTitlebarHelper.tvRight.setOnClickListener {
            when (currentPageIndex) {
                0 -> {
                    type = TalentType.bet
                }

                1 -> {
                    type = TalentType.talent
                }

                2 -> {
                    type = TalentType.rich
                }
            }
            TalentListRulesDialog(this, type).show()
        }

    }

    override fun initView() {
        initViewPager()

    }

    private fun initViewPager() {
        // Sets the week label up front because tab 0 is shown first.
        tvRankText(1)
        val defaultTabs = arrayOf(
            Competation(getString(R.string.bet_list)) to TalentType.bet,
            Competation(getString(R.string.anchor_list)) to TalentType.talent,
            Competation(getString(R.string.rich_list)) to TalentType.rich
        )

        val viewPagerItems = FragmentPagerItems.with(this)
        for (i in 0..2) {
            // This destructured type is local and hides the field, so the field stays unchanged
            // while the pages are built.
            val (competation, type) = defaultTabs[i]
            viewPagerItems.add(competation.comp, TalentListPagerFragment::class.java, Bundle().apply {
                putInt("talentTypeId", type)
                // Each bundle gets dateType as it is at creation, which is 1 here, so fragments
                // start with 1.
                putInt("dateType", dateType)
            })
        }
        pagerAdapter = Pager2FragmentAdapter(this, viewPagerItems.create())
        viewPager2.adapter = pagerAdapter
        // With three pages, a limit of 2 keeps every page within reach of the current one alive,
        // so getFragmentAt can find a fragment for any selected tab.
        viewPager2.offscreenPageLimit = 2
        // 绑定 ViewPager2 和 TabLayout
        TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
            Log.e(TAG, "TabLayoutMediator:$position")
            when (position) {
                0 -> tab.text = getString(R.string.bet_list)
                1 -> tab.text = getString(R.string.anchor_list)
                2 -> tab.text = getString(R.string.rich_list)
            }

            // The binding is cached in the tag so the mediator reuses the same custom view each
            // time it runs; the selection listeners cast this tag.
            if (tab.tag == null) {
                tab.tag = TabTalentListTextBinding.inflate(layoutInflater)
            }
            val tabViewBinding = tab.tag as TabTalentListTextBinding
            tab.customView = tabViewBinding.root
            tabViewBinding.tvTabText.text = tab.text
            // Resets the tab text to the label taken from defaultTabs for this position.
            tab.text = defaultTabs[position].first.comp
        }.attach()
        // If the skin resources return no drawable, the tab layout keeps its default indicator.
        SkinCompatResources.getDrawable(R.drawable.bg_talent_list_indicator)?.let {
            tabLayout.setSelectedTabIndicator(it)
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    currentPageIndex = tab.position
                    Log.e("uuccff", "$currentPageIndex")
                    val tabViewBinding = tab.tag as TabTalentListTextBinding
                    tabViewBinding.tvTabText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    tabViewBinding.tvTabText.setTextColor(tabViewBinding.tvTabText.resources.getColor(R.color.color_333333))


                    // For example, selecting tab 0 sets type to bet, dateType to 2 and the label
                    // to week; tab 1 sets talent and the month_week string.
                    when (tab.position) {
                        0 -> {
                            type = TalentType.bet
                            dateType = 2
                            tvRankText(1)

                        }

                        1 -> {
                            type = TalentType.talent
                            tvRankText(2)
                        }

                        2 -> {
                            tvRankText(2)
                            type = TalentType.rich
                        }
                    }

                    pagerAdapter?.let {
                        it.getFragmentAt(tab.position)?.let { fragment ->
                            val dateSelectEvent = DateSelectEvent(type, dateType, 1)
                            if (fragment is TalentListPagerFragment) {
                                // The flag is true when the activity's dateType differs from the
                                // fragment's, for example 2 after tab 0 against a fragment created
                                // with 1.
                                fragment.refreshView(dateSelectEvent, dateType != fragment.dateType)
                                fragment.refreshTime()
                            }
                        }
                    }
                }

                Log.e(TAG, "POSITION:" + type)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Restores the normal weight and grey colour that onTabSelected replaced.
                if (tab == null) return
                val tabViewBinding = tab.tag as TabTalentListTextBinding
                tabViewBinding.tvTabText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tabViewBinding.tvTabText.setTextColor(tabViewBinding.tvTabText.resources.getColor(R.color.color_666666))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    /**
     * Maps 0, 1 and 2 to the day, week and month_week strings; any other value leaves the text
     * unchanged.
     */
    private var tvRankText: (position: Int) -> Unit = {
        when (it) {
            0 -> {
                tvRank.text = getString(R.string.day_rank)
            }

            1 -> {
                tvRank.text = getString(R.string.week_rank)
            }

            2 -> {
                tvRank.text = getString(R.string.month_week)
            }
        }
    }
}
