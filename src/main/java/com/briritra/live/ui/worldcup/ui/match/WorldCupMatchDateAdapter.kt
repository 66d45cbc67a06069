/*
 * Generates consecutive dates after startDate once at construction, binds each as a weekday and
 * date cell, and keeps one selected date. A tap moves the highlight, then passes the tapped
 * DateBean to the callback set through setOnItemClick. getSelectedIndex returns the selected
 * position and refreshData forces a full rebind.
 */
package com.briritra.live.ui.worldcup.ui.match

import android.annotation.SuppressLint
import android.view.View
import com.briritra.live.adapter.recyclerview.BaseBindingAdapter
import com.briritra.live.databinding.ItemWorldCupMatchDateTopBarBinding
import com.briritra.live.ui.schedule.adapter.DateBean
import com.briritra.live.utils.DateFormatUtil
import java.util.Calendar
import java.util.Date

class WorldCupMatchDateAdapter(val startDate: Date, val days: Int) :
    BaseBindingAdapter<DateBean, ItemWorldCupMatchDateTopBarBinding>() {

    /**
     * Compared by equality in onBinding and handleDateClick. It starts as the first generated
     * date.
     */
    var selectedItem: DateBean? = null
    private var itemClickListener: ((DateBean) -> Unit)? = null

    /**
     * 日期集合
     */
    val dateDataList = arrayListOf<DateBean>()

    companion object {

        /**
         * 点击日期--高亮显示
         */
        @SuppressLint("SetTextI18n")
        private fun handleDateClick(
            dateBean: DateBean, adapter: WorldCupMatchDateAdapter, bind: ItemWorldCupMatchDateTopBarBinding, v: View
        ) {
            if (dateBean == adapter.selectedItem) return
            // Rebinds the previously selected row so onBinding clears its highlight. The tapped
            // row is highlighted here directly instead of by rebinding.
            adapter.notifyItemChanged(adapter.getItemPosition(adapter.selectedItem))
            adapter.selectedItem = dateBean
            bind.root.isSelected = true
            bind.tvWeek.isSelected = true
            bind.tvDate.isSelected = true
            adapter.itemClickListener?.invoke(dateBean)
        }
    }

    init {
        val calendar = Calendar.getInstance()
        // The loop starts at 1, so startDate itself is skipped and days - 1 entries are made: with
        // days = 4 the list holds startDate plus 1, 2 and 3 days. The calendar is reset to
        // startDate on each pass, so the offsets do not accumulate.
        for (i in 1 until days) {
            calendar.time = startDate
            calendar.add(Calendar.DATE, i)

            val date = calendar.time.time
            val week = DateFormatUtil.toChineseWeekday(date)
            val day = DateFormatUtil.formatMonthDay(date)
            // formatDate receives seconds here, so the millisecond value is divided by 1000.
            val realDate = DateFormatUtil.formatDate(date / 1000)
            val dateBean = DateBean(week, day, realDate)
            if (i == 1) {
                selectedItem = dateBean
            }
            dateDataList.add(dateBean)
        }
        setNewInstance(dateDataList)
    }

    @SuppressLint("SetTextI18n")
    override fun onBinding(binding: ItemWorldCupMatchDateTopBarBinding, dateBean: DateBean) {

        binding.tvWeek.text = dateBean.week
        binding.tvDate.text = dateBean.date

        if (selectedItem == dateBean) {
            binding.root.isSelected = true
            binding.tvWeek.isSelected = true
            binding.tvDate.isSelected = true
            // Only for the selected date, a positive count replaces the date text and is shown in
            // parentheses.
            dateBean.count.takeIf { it > 0 }?.let {
                binding.tvDate.text = "(${it})"
            }
        } else {
            binding.root.isSelected = false
            binding.tvWeek.isSelected = false
            binding.tvDate.isSelected = false
        }

        binding.root.setOnClickListener { v -> handleDateClick(dateBean, this, binding, v) }


    }


    private fun isToday(dateBean: DateBean): Boolean {
        return DateFormatUtil.formatDate(Date().time / 1000) == dateBean.realDate
    }

    /**
     * 当前选中的日期
     */
    fun getSelectedIndex() = getItemPosition(selectedItem)

    /**
     * 刷新日期
     */
    fun refreshData() {
        notifyDataSetChanged()
    }

    fun setOnItemClick(click: (DateBean) -> Unit) {
        itemClickListener = click
    }

}
