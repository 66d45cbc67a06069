/*
 * Shows a tab bar over a ViewPager2 with one MatchCategoryFragment page per sport entry, passing
 * each page its sport id as "sport_id". Pages and their nested list pages are found by tag "f"
 * plus their position. The filter and search buttons use those lookups to read the selected sport,
 * category, date and filters before starting another activity. Tab selection updates currIdx and
 * the companion's currentSportId, which other code can read. EventBus events re-color the tabs on
 * a skin change, jump to the favorite tab, and show or hide the filter button.
 */
package com.briritra.live.ui.schedule

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import eventbus.EventBusHelper
import com.rendatra.live.app.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.LiveSetting
import com.briritra.live.adapter.viewpager.FragmentPagerItems
import com.briritra.live.adapter.viewpager.Pager2FragmentAdapter
import com.briritra.live.base.AbsVBFragment
import com.briritra.live.databinding.FragmentScheduleBinding
import com.briritra.live.ui.front.schedule.bean.Competation
import com.briritra.live.ui.schedule.filter.ScheduleFilterActivity
import com.briritra.live.ui.schedule.fragment.MatchCategoryFragment
import com.briritra.live.ui.schedule.fragment.MatchListFragment
import com.briritra.live.ui.schedule.search.MatchSearchActivity
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.ViewPager2Utils

import org.greenrobot.eventbus.Subscribe

class ScheduleFragment : AbsVBFragment<FragmentScheduleBinding>(), TabLayout.OnTabSelectedListener {

    /**
     * Each pair is a tab label and its sport id; array order is tab order, so currIdx indexes this
     * array directly.
     */
    private val pages = arrayOf(
        Pair(Competation("焦点"), 999),
        Pair(Competation("足球"), 1),
        Pair(Competation("篮球"), 2)
    )

    private var pageAdapter: Pager2FragmentAdapter? = null
    private var mediator: TabLayoutMediator? = null

    /**
     * Stays -1 until onTabSelected first runs; the guard there uses it to ignore repeat selections
     * of the same tab.
     */
    private var currIdx = -1

    /**
     * Makes the filter button match the page at this position: it is hidden while that page shows
     * its favorite tab. Nothing changes if no page with that tag exists yet.
     */
    private fun changeCategroyTab(position: Int) {
        val fragment = childFragmentManager.findFragmentByTag("f$position")
        if(fragment is MatchCategoryFragment){
            onHideFilter( HideFilter (fragment.isFavoriteTab()))
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        if (currIdx == tab.position) {
            return
        }
        // For example, selecting position 2 sets currentSportId to 2 and currIdx to 2.
        currentSportId = pages[tab.position].second
        currIdx = tab.position
        changeCategroyTab(currIdx)
        (tab.customView as TextView).apply {
            typeface = Typeface.DEFAULT_BOLD
            setTextColor(SkinCompatResources.getColor(R.color.color_02a8a2))
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        (tab.customView as TextView).apply {
            typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            setTextColor(resources.getColor(R.color.white))
        }
    }

    /**
     * Tab label fixed at 50x28 dp, centered, white until selection restyles it.
     */
    private fun createTabText(text: String) = TextView(requireContext()).apply {
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(
            DensityUtils.dp2px(50f),
            DensityUtils.dp2px(28f)
        )
        setText(text)
        textSize = 14f
        setTextColor(Color.WHITE)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    override fun onVieweInflated(view: View) {
        // The companion values outlive the view, so they are reset to -1 each time the view is
        // built.
        currentSportId = -1
        currentType = -1
        // Unregistered in onDestroy, not onDestroyView.
        EventBusHelper.register(this)
        val creator = FragmentPagerItems.with(requireActivity()).apply {
            pages.forEach {
                add(it.first.comp, MatchCategoryFragment::class.java, Bundle().apply {
                    putInt("sport_id", it.second)
                })
            }
        }
        pageAdapter =
            Pager2FragmentAdapter(
                this,
                creator.create()
            )
        mViewBinding.vp.adapter = pageAdapter
        mViewBinding.tab.addOnTabSelectedListener(this)
        (mViewBinding.tab.getChildAt(0))?.setPadding(0, 0, 0, 0)
        // The mediator creates one tab per pager page, giving each tab the label from pages at the
        // same position.
        mediator = TabLayoutMediator(
            mViewBinding.tab,
            mViewBinding.vp
        ) { tab, position ->
            tab.setCustomView(createTabText(pages[position].first.comp))
        }.apply { attach() }

        mViewBinding.vp.apply {
            ViewPager2Utils.changeTouchSlop(this, 7)
        }

        mViewBinding.ivFilter.setOnClickListener {
            goFilterActivity()
        }
        mViewBinding.ivSearch.setOnClickListener {
            val intent = Intent(requireActivity(), MatchSearchActivity::class.java)
            // The search screen gets the sport id of the selected tab.
            intent.putExtra("sport_id", pages[currIdx].second)
            startActivity(intent)
        }
    }

    /**
     * Follows two levels of nesting. It takes the selected category page, then that page's
     * selected list page (tag "f" plus categoryFragment.currIdx), and reads the list page's date
     * and filters. The first tab takes its type from categoryTipsFocus and the other tabs from
     * categoryTips. For example, with currIdx 1 it passes sport id 1 and
     * categoryTips[categoryFragment.currIdx].type.
     */
    fun goFilterActivity() {
        val sportId = pages[currIdx].second
        val categoryFragment =
            (childFragmentManager.findFragmentByTag("f$currIdx") as MatchCategoryFragment)
        val type: Int =
            if (currIdx == 0) {//焦点
                categoryFragment.categoryTipsFocus[categoryFragment.currIdx].type
            } else {
                categoryFragment.categoryTips[categoryFragment.currIdx].type
            }
        val listFragment = (categoryFragment.childFragmentManager.findFragmentByTag("f${categoryFragment.currIdx}") as MatchListFragment)
        val date = listFragment.dateString
        val filters = listFragment.filters
        ScheduleFilterActivity.go(
            this,
            sportId,
            date,
            type,
            filters
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The mediator holds the tab layout and pager, so it is detached when the view goes away.
        mediator?.detach()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Returns early when no category page exists for currIdx.
        val fragment = childFragmentManager.findFragmentByTag("f$currIdx") as MatchCategoryFragment? ?: return
        val listFragment = fragment .childFragmentManager.findFragmentByTag("f${fragment.currIdx}") as MatchListFragment?
        if (hidden) {
            listFragment?.resetLooperLoad()
        } else {
            listFragment?.postDelayLoad()
        }
    }

    @Subscribe
    fun onSkinChanged(e: LiveSetting.SkinChangedEvent) {
        for (x in mViewBinding.tab.tabCount - 1 downTo 0) {
            val tab = mViewBinding.tab.getTabAt(x)
            val tabView = tab?.customView
            if (tabView is TextView) {
                // Only the selected tab takes the skin color; every other tab goes back to white.
                if (mViewBinding.tab.selectedTabPosition == x) {
                    tabView.setTextColor(SkinCompatResources.getColor(R.color.color_02a8a2))
                } else {
                    tabView.setTextColor(Color.WHITE)
                }
            }
        }
    }

    @Subscribe
    fun onFavoriteTab(favoriteTab: FavoriteTab) {
        // Jumps to page 1 without animation, then that page's fragment switches to its favorite
        // tab.
        mViewBinding.vp.setCurrentItem(1, false)
        val fragment = pageAdapter?.getFragmentAt(1) as MatchCategoryFragment
        fragment.showFavoriteTab()
    }

    @Subscribe
    fun onHideFilter(hideFilter: HideFilter) {
        mViewBinding.ivFilter.visibility = if (hideFilter.isHide) View.GONE else View.VISIBLE
    }

    companion object {

        /**
         * Shared across instances; set by onTabSelected and reset to -1 in onVieweInflated.
         */
        var currentSportId = -1

        /**
         * Only reset to -1 by this class.
         */
        var currentType = -1
    }

}
