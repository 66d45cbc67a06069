/*
 * Shows four expert leaderboards as ViewPager2 pages linked to a TabLayout, opening on the tab
 * index given to start. initTabs builds the adapter and a TabLayoutMediator, whose callback gives
 * each tab a custom view binding kept in its tag. The selection listener restyles that view as
 * bold and dark or normal and grey, and asks the newly selected page to lay out again. The
 * mediator is attached in initTabs and detached in onDestroy.
 */
package com.briritra.live.ui.expertor

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.rendatra.live.app.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.briritra.live.base.BaseActivity
import com.briritra.live.databinding.ActivityExpertorLeaderBinding
import com.briritra.live.databinding.TabExpertorLeaderBinding

class ExpertorLeaderActivity : BaseActivity(), TabLayout.OnTabSelectedListener {

    companion object {
        /**
         * onCreate reads firstTab back with a default of 0, so callers that omit it open the first
         * page.
         */
        fun start(context: Context, firstTab: Int = 0) {
            context.startActivity(Intent(context, ExpertorLeaderActivity::class.java)
                .putExtra("firstTab", firstTab))
        }
    }

    private lateinit var binding : ActivityExpertorLeaderBinding
    private var firstTab = 0
    private var mediator: TabLayoutMediator? = null

    private fun initTabs() {
        pageAdapter = PageAdapter(this)
        binding.vp.adapter = pageAdapter
        binding.tab.addOnTabSelectedListener(this)
        // Positions 3 and above all get the last label. Keeping the inflated binding in tab.tag
        // lets a reused tab object keep its view instead of inflating another.
        mediator = TabLayoutMediator(binding.tab, binding.vp) { tab, i ->
            when (i) {
                0 -> tab.text = "名家榜"
                1 -> tab.text = "胜率榜"
                2 -> tab.text = "回报榜"
                else -> tab.text = "连红榜"
            }
            if (tab.tag == null) {
                tab.tag = TabExpertorLeaderBinding.inflate(layoutInflater)
            }
            val tabBinding: TabExpertorLeaderBinding = tab.tag as TabExpertorLeaderBinding
            tab.customView = tabBinding.root
            tabBinding.tvTabText.text = tab.text
        }
        mediator?.attach()
        // Selecting the tab fires onTabSelected, which styles it, and the pager moves to the same
        // index; for example, start(context, 2) opens the third page.
        binding.vp.postDelayed({
            binding.tab.getTabAt(firstTab)?.select()
            binding.vp.currentItem = firstTab
        }, 10)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExpertorLeaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        firstTab = intent.getIntExtra("firstTab", 0)
        binding.ivBack.setOnClickListener { onBackPressed() }
        initTabs()
    }

    override fun onDestroy() {
        super.onDestroy()
        mediator?.detach()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            // This cast depends on the mediator callback having stored a binding in every tab's
            // tag.
            val tabBinding: TabExpertorLeaderBinding = it.tag as TabExpertorLeaderBinding
            tabBinding.tvTabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            tabBinding.tvTabText.setTextColor(tabBinding.tvTabText.resources.getColor(R.color.color_333333))
            // getFragmentAt gives null until the pager has created that page, and then no relayout
            // is requested.
            pageAdapter?.getFragmentAt(it.position)?.let { fragment ->
                if (fragment is ExpertorListFragment) {
                    fragment.requestLayout()
                }
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let {
            val tabBinding: TabExpertorLeaderBinding = it.tag as TabExpertorLeaderBinding
            tabBinding.tvTabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            tabBinding.tvTabText.setTextColor(tabBinding.tvTabText.resources.getColor(R.color.color_666666))
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    private var pageAdapter : PageAdapter? = null

    inner class PageAdapter(act : FragmentActivity) : FragmentStateAdapter(act) {
        /**
         * The page count of 4 matches the four labels, and each page index becomes the list's
         * cond.
         */
        override fun getItemCount(): Int = 4
        override fun createFragment(position: Int): Fragment {
            return ExpertorListFragment.create(position, false)
        }

        // FragmentStateAdapter tags its fragments as "f" + item id
        fun getFragmentAt(index: Int) : Fragment? = this@ExpertorLeaderActivity.supportFragmentManager?.findFragmentByTag("f${getItemId(index)}")
    }
}
