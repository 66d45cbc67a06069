/*
 * Shows the user's bets on two pages, all bets and live room bets, under a status filter and a
 * month filter. The activity keeps status, startDate and endDate. The filters change them through
 * onStatusSelected and onDateSelected, which then call refresh on every page.
 */
package com.briritra.live.ui.my.bet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.briritra.live.base.BaseActivity
import com.briritra.live.databinding.ActivityBetHistoryBinding
import com.briritra.live.ui.dialog.DatePicker
import java.util.Calendar

/**
 * 鹰选记录: the user's bets, all of them or only those placed in live rooms, filtered by status and
 * by month.
 */
class BetHistoryActivity : BaseActivity() {
    private lateinit var binding: ActivityBetHistoryBinding
    /**
     * Page 0 is created with false and page 1 with true, matching the tab named 直播间.
     */
    private val fragments = Array(2) { BetHistoryListFragment.create(it == 1) }
    private lateinit var mediator: TabLayoutMediator

    /** 0 all, 1 waiting, 2 lost, 3 won, as BetStatusSelectPW sends them. */
    var status = 0
        private set
    /** The picked month as yyyy-MM-dd bounds; empty means every month. */
    var startDate = ""
        private set
    var endDate = ""
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBetHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.tvFilter.setOnClickListener { onOptionClick(this, it) }
        binding.tvMonthCurr.setOnClickListener {
            // The month picker and the tab mediator both take a BetHistoryCallback bound to this
            // activity.
            DatePicker().show(this, -1, 1, false, BetHistoryCallback(this))
        }
        binding.tvMonth.text = "全部月份"
        binding.tvFilter.text = STATUS_NAMES[0]
        // The adapter hands out the two fragments kept in the array instead of creating new ones.
        binding.vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        mediator = TabLayoutMediator(binding.tab, binding.vp, BetHistoryCallback(this))
        mediator.attach()
    }

    override fun onDestroy() {
        super.onDestroy()
        mediator.detach()
    }

    private fun onStatusSelected(status: Int) {
        this.status = status
        binding.tvFilter.text = STATUS_NAMES[status]
        reloadPages()
    }

    /**
     * The fragment manager can hold page instances other than the ones in the array, such as ones
     * restored after recreation, so both sets are refreshed; distinct keeps each instance to one
     * refresh.
     */
    private fun reloadPages() {
        (fragments.toList() + supportFragmentManager.fragments.filterIsInstance<BetHistoryListFragment>())
            .distinct().forEach { it.refresh() }
    }

    companion object {
        private val STATUS_NAMES = arrayOf("全部", "待开奖", "输", "赢")

        /** The status filter opens its popup under the view. */
        @JvmStatic
        fun onOptionClick(activity: BetHistoryActivity, view: View) {
            // bind receives the current status before the popup drops below the view; a confirm
            // stores the new status, relabels the filter and refreshes the pages.
            BetStatusSelectPW(activity, object : BetStatusSelectPW.OnConfirmListener {
                override fun onConfirm(status: Int) = activity.onStatusSelected(status)
            }).bind(activity.status).showAsDropDown(view)
        }

        @JvmStatic
        fun onDateSelected(activity: BetHistoryActivity, year: String, month: String, day: String) {
            val calendar = Calendar.getInstance()
            // Calendar months start at 0, so month 9 is set as 8; the day is set to the first, so
            // the maximum is read for that month.
            calendar.set(year.toInt(), month.toInt() - 1, 1)
            val last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            // %02d pads the month and the last day, so month "9" gives bounds ending in -09-01 and
            // -09-30 after the year, while the label uses month as given.
            activity.startDate = String.format("%s-%02d-01", year, month.toInt())
            activity.endDate = String.format("%s-%02d-%02d", year, month.toInt(), last)
            activity.binding.tvMonth.text = year + "年" + month + "月"
            activity.reloadPages()
        }

        @JvmStatic
        fun configureTab(activity: BetHistoryActivity, tab: TabLayout.Tab, i: Int) {
            tab.text = if (i == 0) "全部" else "直播间"
        }
    }
}
