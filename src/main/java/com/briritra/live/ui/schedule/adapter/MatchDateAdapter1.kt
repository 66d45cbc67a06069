/*
 * Plain RecyclerView adapter over 31 DateBeans, from today through today plus 30 days, where the
 * selection is tracked by position. A click stores the new position and its formatted date,
 * rebinds the previously selected row and calls the listener. setCurrentCount attaches a number to
 * the selected date, which its tab then shows as "(n)" in place of the month-day.
 */
package com.briritra.live.ui.schedule.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briritra.live.databinding.ItemMatchDateTopBarBinding
import com.briritra.live.utils.DateFormatUtil
import java.util.Calendar
import java.util.Date

class MatchDateAdapter1(
    private val layoutInflater: LayoutInflater
) :
    RecyclerView.Adapter<MatchDateHolder>() {

    private var itemClickListener: ((DateBean) -> Unit)? = null

    val dateDataList = arrayListOf<DateBean>()

    /**
     * Starts at 0, which is today's entry because the list begins with today.
     */
    var selectedTabPos: Int = 0

    /**
     * An empty value means nothing was picked yet, so the getter answers with today's formatted
     * date.
     */
    var selectedDate: String = ""
        get() = if (field == "") {
            DateFormatUtil.formatDate(System.currentTimeMillis() / 1000)
        } else {
            field
        }

    init {
        val cal = Calendar.getInstance()
        cal.time = Date()
        // The counter only sets the number of passes, 31; the date is read before cal.add, so the
        // first entry is today and the last today plus 30.
        for (i in 30 downTo 0) {
            val date = cal.time.time

            val week = DateFormatUtil.toChineseWeekday(date)
            val monthDay = DateFormatUtil.formatMonthDay(date)
            val realDate = DateFormatUtil.formatDate(date / 1000)

            dateDataList.add(DateBean(week, monthDay, realDate))
            cal.add(Calendar.DATE, 1)
        }
    }

    fun setCurrentCount(count: Int) {
        // A position outside the list is ignored, leaving counts unchanged.
        if (selectedTabPos >= 0 && selectedTabPos < dateDataList.size) {
            dateDataList[selectedTabPos].count = count
            notifyItemChanged(selectedTabPos)
        }
    }

    override fun onBindViewHolder(holder: MatchDateHolder, position: Int) {

        val binding = holder.binding
        val dateBean = dateDataList[position]
        binding.tvWeek.text = dateBean.week
        binding.tvDate.text = dateBean.date
        // Selection is by adapter position, so the highlight follows the index, not the date.
        if (position == selectedTabPos) {
            binding.root.isSelected = true
            binding.tvWeek.isSelected = true
            binding.tvDate.isSelected = true
            if (dateBean.count > 0) {
                binding.tvDate.text = "(${dateBean.count})"
            }
        } else {
            binding.root.isSelected = false
            binding.tvWeek.isSelected = false
            binding.tvDate.isSelected = false
        }

        // The lambda captures the position from this bind; clicking the selected tab does nothing,
        // and only the previous tab is rebound while this one is updated in place.
        binding.root.setOnClickListener {
            val last = selectedTabPos
            if (position != selectedTabPos) {
                selectedTabPos = position
                selectedDate = dateDataList[selectedTabPos].realDate
                notifyItemChanged(last)
                binding.root.isSelected = true
                binding.tvWeek.isSelected = true
                binding.tvDate.isSelected = true
                itemClickListener?.invoke(dateBean)
            }
        }

    }

    fun setOnItemClick(click: (DateBean) -> Unit) {
        itemClickListener = click
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchDateHolder {
        val binding = ItemMatchDateTopBarBinding.inflate(layoutInflater, parent, false)
        return MatchDateHolder(binding)
    }

    override fun getItemCount() = dateDataList.size

}
