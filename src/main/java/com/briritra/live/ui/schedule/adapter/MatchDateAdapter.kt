/*
 * Builds the date tabs for a schedule bar: `days` consecutive dates from startDate, each a
 * DateBean holding weekday, month-day and a full formatted date. The item whose formatted date
 * equals today's is preselected and drawn with a tvToday label in place of weekday and date. A
 * click moves the selection, redraws the previously selected row and reports the new DateBean to
 * the listener. refreshData appends today if the day has moved past the built range.
 */
package com.briritra.live.ui.schedule.adapter

import android.view.View
import com.rendatra.live.app.R
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.adapter.recyclerview.BaseBindingAdapter
import com.briritra.live.databinding.ItemMatchDateTopBarBinding
import com.briritra.live.utils.DateFormatUtil
import com.briritra.live.utils.ViewUtil
import java.util.Calendar
import java.util.Date

class MatchDateAdapter(
    val startDate: Date,
    val days: Int
) : BaseBindingAdapter<DateBean, ItemMatchDateTopBarBinding>() {

    private var itemClickListener: ((DateBean) -> Unit)? = null
    val dateDataList = arrayListOf<DateBean>()

    /**
     * Stays null when no date in the range is today; selection is tested with == on DateBean.
     */
    var selectedItem: DateBean? = null

    init {
        val date = startDate.time
        val week = DateFormatUtil.toChineseWeekday(date)
        val monthDay = DateFormatUtil.formatMonthDay(date)
        // Milliseconds are divided by 1000 here exactly as in isToday, so realDate strings for the
        // same day compare equal.
        val realDate = DateFormatUtil.formatDate(date / 1000)
        val currentData = DateBean(week, monthDay, realDate)
        dateDataList.add(currentData)
        if (isToday(currentData)) {
            selectedItem = currentData
        }
        val calendar = Calendar.getInstance()
        // Index 0 was added above, so the loop starts at 1; the calendar is reset to startDate
        // each pass before adding i, e.g. days = 3 yields startDate, +1 and +2. With days of 0 or
        // 1 only startDate is listed.
        for (i in 1 until days) {
            calendar.time = startDate
            calendar.add(Calendar.DATE, i)
            val cDate = calendar.time.time

            val cWeek = DateFormatUtil.toChineseWeekday(cDate)
            val cMonthDay = DateFormatUtil.formatMonthDay(cDate)
            val cRealDate = DateFormatUtil.formatDate(cDate / 1000)
            val dateBean = DateBean(cWeek, cMonthDay, cRealDate)
            if (isToday(dateBean)) {
                selectedItem = dateBean
            }
            dateDataList.add(dateBean)
        }
        setNewInstance(dateDataList)
    }

    /**
     * When the clock has passed every listed date, today is appended at the end, e.g. a 7-day list
     * gains an 8th item; selectedItem is left unchanged.
     */
    fun refreshData() {
        val todayBean = dateDataList.find {
            isToday(it)
        }
        if (todayBean == null) {
            //add today
            val today = Date()
            val todayWeek = DateFormatUtil.toChineseWeekday(today.time)
            val todayMonthDay = DateFormatUtil.formatMonthDay(today.time)
            val todayRealDate = DateFormatUtil.formatDate(today.time / 1000)
            dateDataList.add(DateBean(todayWeek, todayMonthDay, todayRealDate))
        }
        notifyDataSetChanged()
    }

    override fun onBinding(binding: ItemMatchDateTopBarBinding, dateBean: DateBean) {
        // Today's item hides weekday and date behind the tvToday label, teal when selected and
        // grey otherwise.
        if (isToday(dateBean)) {
            ViewUtil.setGone(binding.tvWeek, binding.tvDate)
            binding.tvToday.visibility = View.VISIBLE
            if (selectedItem == dateBean) {
                val color = SkinCompatResources.getColor(R.color.color_02a8a2)
                binding.tvToday.setTextColor(color)
            } else {
                binding.tvToday.setTextColor(context.resources.getColor(R.color.color_999999))
            }
        } else {
            ViewUtil.setVisible(binding.tvWeek, binding.tvDate)
            binding.tvToday.visibility = View.GONE
        }
        // Texts are set even when hidden so the views are correct if a rebind makes them visible
        // again.
        binding.tvWeek.text = dateBean.week
        binding.tvDate.text = dateBean.date
        if (selectedItem == dateBean) {
            binding.root.isSelected = true
            binding.tvWeek.isSelected = true
            binding.tvDate.isSelected = true
            val color = SkinCompatResources.getColor(R.color.color_02a8a2)
            binding.tvWeek.setTextColor(color)
            binding.tvDate.setTextColor(color)
            // A selected item with a positive count shows "(count)" in place of its month-day.
            if (dateBean.count > 0) {
                binding.tvDate.text = "(${dateBean.count})"
            }
        } else {
            binding.root.isSelected = false
            binding.tvWeek.isSelected = false
            binding.tvDate.isSelected = false
            val color = SkinCompatResources.getColor(R.color.color_999999)
            binding.tvWeek.setTextColor(color)
            binding.tvDate.setTextColor(color)
        }

        // Clicking the selected item does nothing; otherwise the old position is rebound so it
        // draws unselected, and this row's views are updated directly rather than waiting for a
        // rebind.
        binding.root.setOnClickListener {
            if (dateBean == selectedItem) return@setOnClickListener
            notifyItemChanged(getItemPosition(selectedItem))
            selectedItem = dateBean
            if (isToday(dateBean) && selectedItem == dateBean) {
                ViewUtil.setGone(binding.tvWeek, binding.tvDate)
                binding.tvToday.visibility = View.VISIBLE
                binding.tvToday.setTextColor(SkinCompatResources.getColor(R.color.color_02a8a2))
            }
            binding.root.isSelected = true
            val color = SkinCompatResources.getColor(R.color.color_02a8a2)
            binding.tvWeek.setTextColor(color)
            binding.tvDate.setTextColor(color)
            binding.tvWeek.isSelected = true
            binding.tvDate.isSelected = true
            itemClickListener?.invoke(dateBean)
        }
    }

    /**
     * Today is recomputed on every call, so an adapter kept past midnight moves the today label to
     * the next date on rebind.
     */
    private fun isToday(dateBean: DateBean): Boolean {
        //判断是否是当天
        val currentDate = Date()
        val todayRealDate = DateFormatUtil.formatDate(currentDate.time / 1000)
        return todayRealDate == dateBean.realDate
    }

    fun setOnItemClick(click: (DateBean) -> Unit) {
        itemClickListener = click
    }

    /**
     * Position of selectedItem as resolved by the base adapter's getItemPosition.
     */
    val selectedIndex: Int
        get() {
            return getItemPosition(selectedItem)
        }
}
