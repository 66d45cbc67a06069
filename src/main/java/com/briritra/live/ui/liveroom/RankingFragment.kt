/*
 * Shows two ranking lists, one for page index 0 and one for page index 1, in the fm_rank
 * container, with a tab label for each, and only one list visible at a time. Both child fragments
 * get the same "anchorid" and differ only by their "index" argument. Clicking a label stores the
 * page in mCurrentPage, restyles both labels and switches pages. switchPages hides every added
 * child except the chosen one, then shows it or adds it under the tag "rank_<index>".
 * initFragments looks children up by that same tag, so it can reuse ones the fragment manager
 * already holds.
 */
package com.briritra.live.ui.liveroom

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.rendatra.live.app.R
import com.briritra.live.base.BaseFragment

class RankingFragment : BaseFragment() {
    private val TAG = "RankingFragment"
    private var mTvDayRank: TextView? = null
    private var mTvWeekRank: TextView? = null
    private var mFragments: ArrayList<Fragment> = ArrayList()
    private var mCurrentPage = 0
    override fun getLayoutId() = R.layout.fragment_ranking

    override fun initView(contentView: View?) {
        mTvDayRank = contentView?.findViewById(R.id.tv_day_rank)
        mTvWeekRank = contentView?.findViewById(R.id.tv_week_rank)
        mTvDayRank?.setOnClickListener {
            mCurrentPage = 0
            changeState()
            switchPages(mCurrentPage)
        }
        mTvWeekRank?.setOnClickListener {
            mCurrentPage = 1
            changeState()
            switchPages(mCurrentPage)
        }
        // Must run before switchPages, which indexes mFragments and would fail on an empty list.
        initFragments()
        switchPages(mCurrentPage)
        changeState()
    }

    private fun initFragments() {
        // Falls back to 0 when the argument is missing or not a number
        val anchorId = try {
            requireArguments().getString("anchorid")!!.toLong()
        } catch (e: Exception) {
            0L
        }
        mFragments.clear()
        // The tag matches the one switchPages adds with, so a child the manager already holds is
        // reused instead of a second copy being added.
        val fragment1 = childFragmentManager.findFragmentByTag("rank_0") ?: RankingItemFragment()
        val bundle1 = Bundle()
        bundle1.putInt("index", 0)
        bundle1.putLong("anchorid", anchorId)
        fragment1.arguments = bundle1
        mFragments.add(fragment1)

        val fragment2 = childFragmentManager.findFragmentByTag("rank_1") ?: RankingItemFragment()
        val bundle2 = Bundle()
        bundle2.putInt("index", 1)
        bundle2.putLong("anchorid", anchorId)
        fragment2.arguments = bundle2
        mFragments.add(fragment2)
    }

    /**
     * Page 1 is not added to the container until its tab is first chosen, and hidden pages stay
     * added, so they keep their state.
     */
    private fun switchPages(index: Int) {
        val transaction = childFragmentManager.beginTransaction()
        for (i in 0 until mFragments.size) {
            if (i != index) {
                val fragment = mFragments[i]
                if (fragment.isAdded) {
                    transaction.hide(fragment)
                }
            }
        }
        // index must be 0 or 1, the only positions initFragments fills.
        val fragment = mFragments[index]
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.fm_rank, fragment, "rank_$index")
        }
        transaction.commit()
    }

    private fun changeState() {
        // Any value other than 0 or 1 leaves both labels as they were.
        when (mCurrentPage) {
            0 -> {
                mTvDayRank?.isSelected = true
                mTvWeekRank?.isSelected = false
                mTvDayRank?.setTextColor(Color.parseColor("#FFFFFF"))
                mTvWeekRank?.setTextColor(Color.parseColor("#999999"))
            }
            1 -> {
                mTvDayRank?.isSelected = false
                mTvWeekRank?.isSelected = true
                mTvDayRank?.setTextColor(Color.parseColor("#999999"))
                mTvWeekRank?.setTextColor(Color.parseColor("#FFFFFF"))
            }
        }
    }
}
