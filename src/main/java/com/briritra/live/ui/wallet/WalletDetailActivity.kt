/*
 * Shows two pages of records under tabs titled as spending and income details, kept in step by a
 * TabLayoutMediator. Tapping the month label opens a date picker. The picked month is turned into
 * start and end timestamps in seconds and stored on the activity. The visible page is then told
 * that a date was chosen.
 */
package com.briritra.live.ui.wallet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.briritra.live.base.BaseActivity
import com.briritra.live.databinding.ActivityWalletDetailBinding
import com.briritra.live.ui.dialog.DatePicker
import java.util.Calendar
import java.util.Date

class WalletDetailActivity : BaseActivity(), TabLayout.OnTabSelectedListener {
    private lateinit var binding: ActivityWalletDetailBinding
    /**
     * Both pages are built once, for index 0 and 1, and the adapter hands out these same
     * instances.
     */
    private val fragments = Array<WDListFragment>(2) { WDListFragment.create(it) }
    /**
     * Stays 0 until a month is picked. onMonthPicked is the only writer of this field and endTime.
     */
    var startTime: Long = 0 //所选月份起始时间戳(秒)
        private set
    var endTime: Long = 0 //所选月份结束时间戳(秒)
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener(::onBackClicked)

        val instance = Calendar.getInstance();
        // Calendar.MONTH is 0-based, so adding 1 shows the month as people count it.
        binding.tvMonthCurr.text = (instance.get(Calendar.MONTH) + 1).toString() + "月"

        binding.tabReceiveRecord.addOnTabSelectedListener(this)
        binding.viewpager.adapter = PageAdapter(this)
        mediator = TabLayoutMediator(
            binding.tabReceiveRecord, binding.viewpager, ::setTabTitle
        )
        mediator.attach()
        binding.tvMonthCurr.setOnClickListener(::onMonthClicked)
    }

    /* 返回本月第一天的Date型日期**/
    private val currentBeginDayOfMonth: Date
        get() {
            val calendar = Calendar.getInstance()
            calendar[Calendar.DAY_OF_MONTH] = 1 //设为1号,当前日期既为本月第一天
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            // Moving forward a month and back a day lands on this month's last day. The next line
            // resets the day to 1, so the result is this month's first day at 00:00:00, with the
            // current milliseconds left in.
            calendar.add(Calendar.MONTH, 1)
            calendar.add(Calendar.DAY_OF_MONTH, -1)
            calendar[Calendar.DAY_OF_MONTH] = 1
            //获得本月第一天的日期
            return calendar.time
        }

    /**
     * Reads monthOfYear as 1-based. For 3, MONTH becomes April; day 1 minus one day gives March
     * 31, and resetting the day gives March 1 at 00:00:00.
     */
    private fun getSupportBeginDayOfMonth(year: Int, monthOfYear: Int): Date {
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = monthOfYear
        calendar[Calendar.DAY_OF_MONTH] = 1 //设为1号,当前日期既为本月第一天
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        calendar[Calendar.DAY_OF_MONTH] = 1
        //获得所选月份第一天的日期
        return calendar.time
    }

    /**
     * Uses the same 1-based reading. For 3, the calendar goes to April 1 23:59:59 and back one day
     * to March 31 23:59:59. For 12, the month rolls into January of the next year, so the result
     * is December 31 of the given year.
     */
    private fun getSupportEndDayOfMonth(year: Int, monthOfYear: Int): Date {
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = monthOfYear
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        return calendar.time
    }

    /**
     * Steps to the first of next month and back one day, giving this month's last day at 23:59:59.
     */
    fun getCurrentEndDayOfMonth(): Date {
        val calendar = Calendar.getInstance()
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar.add(Calendar.MONTH, 1)
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        return calendar.time
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    inner class PageAdapter(activity: BaseActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mediator.detach()
    }

    private fun setTabTitle(tab: TabLayout.Tab, pos: Int) {
        tab.setText(if (pos == 0) "消费明细" else "收入明细")
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    /**
     * The day argument is ignored. Dividing by 1000 turns milliseconds into seconds.
     */
    private fun onMonthPicked(year: String, month: String, day: String) {
        binding.tvMonthCurr.text = month + "月"
        startTime =
            getSupportBeginDayOfMonth(year.toInt(), month.toInt()).time / 1000
        endTime =
            getSupportEndDayOfMonth(year.toInt(), month.toInt()).time / 1000
        // FragmentStateAdapter tags fragments "f" plus the item id, which by default is the
        // position, so this finds the live page. The array entry is only a fallback, and the page
        // that is not visible is not notified.
        val page = binding.viewpager.currentItem
        (supportFragmentManager.findFragmentByTag("f$page") as? WDListFragment
            ?: fragments[page]).onDateSelected()
    }

    private fun onMonthClicked(view: View) {
        val datePicker = DatePicker()
        datePicker.show(
            this,
            -1,
            1,
            false,
            ::onMonthPicked
        )
    }

    lateinit var mediator: TabLayoutMediator
}
