/*
 * Shows a two-tab header over a ViewPager whose pages are a video list and a replay list. A header
 * click only sets the pager's current item. The page-change listener then does all the restyling
 * and records the chosen page in index. The search button forwards index to ActivityVideoSearch.
 * The listener is registered before initContentPage attaches the adapter.
 */
package com.briritra.live.ui.video

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.briritra.live.adapter.viewpager.FragmentPagerItems
import com.briritra.live.adapter.viewpager.LayzyFragmentPagerAdapter
import com.briritra.live.base.AbsVBFragment
import com.briritra.live.databinding.FragmentTabVideoBinding
import com.briritra.live.ui.matches.fragment.basketball.roulette.ActivityVideoSearch
import androidx.viewbinding.ViewBinding

class TabVideoFragment<VB : ViewBinding?> : AbsVBFragment<FragmentTabVideoBinding>() {
    /**
     * Mirrors the selected page (0 for video, 1 for replay); it changes only in onPageSelected and
     * is what the search screen receives.
     */
    private var index = 0
    override fun onVieweInflated(view: View) {
        // Styles the first tab as selected up front, since the pager starts on page 0 before any
        // page-change callback has run.
        mViewBinding.tvTextLiving.isSelected = true
        mViewBinding.tvTextLiving.setOnClickListener { selectLiveTab(this, it) }
        mViewBinding.tvImportantEvent.setOnClickListener { selectReplayTab(this, it) }

        mViewBinding.tvTextLiving.setTextColor(Color.parseColor("#FFFFFF"))
        mViewBinding.tvImportantEvent.setTextColor(Color.parseColor("#999999"))
        //监听viewPager滑动事件
        mViewBinding!!.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // With two pages, the position is either 0 or 1, so exactly one header is marked
                // selected.
                mViewBinding!!.tvTextLiving.isSelected =
                    position == 0
                mViewBinding!!.tvImportantEvent.isSelected =
                    position == 1
                // Each branch swaps color, size (18pt selected, 16pt not), boldness and which of
                // tabLive/tabBack is visible; any non-zero position is treated as the replay tab.
                if (position == 0) {
                    index = 0
                    mViewBinding!!.tvTextLiving.setTextColor(Color.parseColor("#FFFFFF"))
                    mViewBinding!!.tabBack.visibility = View.INVISIBLE
                    mViewBinding!!.tabLive.visibility = View.VISIBLE
                    mViewBinding!!.tvImportantEvent.setTextColor(Color.parseColor("#88FFFFFF"))
                    mViewBinding!!.tvTextLiving.setTextSize(
                        TypedValue.COMPLEX_UNIT_PT,
                        18f
                    )
                    mViewBinding!!.tvTextLiving.setTypeface(Typeface.DEFAULT_BOLD)
                    mViewBinding!!.tvImportantEvent.setTextSize(
                        TypedValue.COMPLEX_UNIT_PT,
                        16f
                    )
                    mViewBinding!!.tvImportantEvent.setTypeface(Typeface.DEFAULT)
                } else {
                    index = 1
                    mViewBinding!!.tabBack.visibility = View.VISIBLE
                    mViewBinding!!.tabLive.visibility = View.INVISIBLE
                    mViewBinding!!.tvTextLiving.setTextColor(Color.parseColor("#88FFFFFF"))
                    mViewBinding!!.tvImportantEvent.setTextColor(Color.parseColor("#FFFFFF"))
                    mViewBinding!!.tvTextLiving.setTextSize(
                        TypedValue.COMPLEX_UNIT_PT,
                        16f
                    )
                    mViewBinding!!.tvTextLiving.setTypeface(Typeface.DEFAULT)
                    mViewBinding!!.tvImportantEvent.setTextSize(
                        TypedValue.COMPLEX_UNIT_PT,
                        18f
                    )
                    mViewBinding!!.tvImportantEvent.setTypeface(Typeface.DEFAULT_BOLD)
                }
            }
        })
        //viewPagerAdapter
        initContentPage()
    }

    /**
     * The order of add calls defines the page positions, so "视频" is 0 and "回放" is 1;
     * selectLiveTab, selectReplayTab and index all rely on it.
     */
    fun initContentPage() {
        val mContext = mViewBinding!!.viewPager.context
        val fragmentPagerItemsCreator = FragmentPagerItems.with(mContext)
            .add("视频", MainVideoFragment::class.java)
            .add("回放", PlayBackFragment::class.java)
        mViewBinding!!.viewPager.adapter =
            LayzyFragmentPagerAdapter(childFragmentManager, fragmentPagerItemsCreator.create())
        mViewBinding!!.llSearch.setOnClickListener { openVideoSearch(this, it) }
    }

    companion object {
        /**
         * Only moves the pager; the restyling happens when the pager reports the page change to
         * the listener.
         */
        fun selectLiveTab(tabVideoFragment: TabVideoFragment<*>, view: View?) {
            tabVideoFragment.mViewBinding!!.viewPager.currentItem = 0
        }

        fun selectReplayTab(tabVideoFragment: TabVideoFragment<*>, view: View?) {
            tabVideoFragment.mViewBinding!!.viewPager.currentItem = 1
        }

        /**
         * The context is null when the fragment is detached, and the click is then ignored.
         */
        fun openVideoSearch(tabVideoFragment: TabVideoFragment<*>, view: View?) {
            val context = tabVideoFragment.context
            if (context != null) {
                ActivityVideoSearch.start(context, tabVideoFragment.index)
            }
        }
    }
}
