/*
 * Shows live-history records in a sticky-section list, with one section per day. setNewData groups
 * the records into datas, keyed by day string in first-seen order. Each section index is a
 * position in that map's values. Every section has a header that shows the date, and each item
 * shows a thumbnail and a time range. Only the last section gets a footer, which is an empty view.
 * All views are built in code, and the bind step finds the item's children by the tags that
 * createItemView sets, so the two methods must use the same tag strings.
 */
package com.briritra.live.ui.anchor.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.rendatra.live.app.R
import com.briritra.live.adapter.stiky.StickySectionAdapter
import com.briritra.live.extend.loadWith
import com.briritra.live.ui.anchor.bean.LiveHistory
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.DensityUtils.dp2px
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.text.SimpleDateFormat
import java.util.Date

class HistoryVisitorAdapter : StickySectionAdapter() {

    /**
     * This map keeps insertion order, so section n is the nth value put in by setNewData.
     */
    val datas = LinkedHashMap<String, DayLiveHistory>()
    /**
     * Formats times as 24-hour hour and minute, in the device's default time zone.
     */
    val format = SimpleDateFormat("HH:mm")

    override fun doesSectionHaveFooter(sectionIndex: Int): Boolean {
        // With no sections this compares against -1, so no index matches and no footer is added.
        return sectionIndex == numberOfSections - 1
    }

    override fun doesSectionHaveHeader(sectionIndex: Int): Boolean {
        return true
    }

    override fun getNumberOfItemsInSection(sectionIndex: Int): Int {
        // Each call copies the values into a new list, so the cost grows with the number of days.
        return datas.values.toList()[sectionIndex].list.size
    }

    override fun getNumberOfSections(): Int {
        return datas.size
    }

    override fun onBindHeaderViewHolder(
        viewHolder: HeaderViewHolder,
        sectionIndex: Int,
        headerUserType: Int
    ) {
        // The cast holds because onCreateHeaderViewHolder always builds the header as a TextView.
        val textView = viewHolder.itemView as TextView
        textView.text = datas.values.toTypedArray()[sectionIndex].date
    }

    override fun onBindItemViewHolder(
        viewHolder: ItemViewHolder,
        sectionIndex: Int,
        itemIndex: Int,
        itemUserType: Int
    ) {
        val history = datas.values.toTypedArray()[sectionIndex]
        // Both times are multiplied by 1000 to get milliseconds. For example, time 3600 with
        // duration 5400 gives 3,600,000 and 9,000,000 ms, which shows as "01:00-02:30场" in UTC.
        val item = history.list[itemIndex]
        val image = viewHolder.itemView.findViewWithTag<ImageView>("imageView")
        // Loads the thumb with a placeholder, rounding the corners by 4dp converted to pixels.
        image.loadWith(item.thumb).placeholder(R.mipmap.place_holder)
            .transform(RoundedCorners(DensityUtils.dp2px(4f))).into(image)
        // time and duration are in seconds
        viewHolder.itemView.findViewWithTag<TextView>("textView").text =
            "${format.format(Date(1000L * item.time))}-${format.format(Date(1000L * (item.time + item.duration)))}场"
    }

    override fun onCreateFooterViewHolder(parent: ViewGroup, footerUserType: Int): FooterViewHolder {
        return FooterViewHolder(View(parent.context))
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, headerType: Int): HeaderViewHolder {
        return HeaderViewHolder(createHeader(parent.context))
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, itemType: Int): ItemViewHolder{
        return ItemViewHolder(createItemView(parent.context))
    }

    @SuppressLint("ResourceAsColor")
    private fun createHeader(context: Context): TextView {
        val textView = TextView(context)
        // The header is full width and a fixed 36dp high.
        textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(36f))
        textView.gravity = Gravity.CENTER_VERTICAL
        textView.setPadding(dp2px(16f), 0, 0, 0)
        textView.textSize = 16f
        textView.setTextColor(context.resources.getColor(R.color.color_333333))
        textView.setBackgroundColor(android.graphics.Color.parseColor("#F9F9FB"))
        return textView
    }

    private fun createItemView(context: Context): View {
        val view = LinearLayout(context)
        view.setPadding(dp2px(16f),0,dp2px(16f),0)
        view.orientation = LinearLayout.HORIZONTAL
        view.gravity = Gravity.CENTER_VERTICAL
        // Each row is 86dp high and holds a 74x54dp image followed by the text.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(86f))
        view.setBackgroundResource(R.drawable.bg_ripple_white)
        val imageView = ImageView(context)
        imageView.tag = "imageView"
        view.addView(imageView, LinearLayout.LayoutParams(dp2px(74f), dp2px(54f)))

        val textView = TextView(context)
        textView.tag = "textView"
        textView.setTextColor(context.resources.getColor(R.color.color_333333))
        textView.textSize = 16f
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.leftMargin = dp2px(12f)
        view.addView(textView, params)

        return view
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(list: List<LiveHistory>?) {
        // Clearing first makes old sections disappear even when the new list is null or empty,
        // since both cases refresh with zero sections.
        datas.clear()
        if (list == null || list.isEmpty()) {
            notifyAllSectionsDataSetChanged()
            return
        }
        // groups the records into one section per day
        var history: DayLiveHistory? = null
        list.forEach {
            // Records whose _day is null or empty are skipped and appear in no section.
            if (!TextUtils.isEmpty(it._day)) {
                if (it._day != history?.date) {
                    history = datas[it._day]
                }
                // A day not yet in the map gets a new empty section, added at the end of the
                // order.
                if (history == null) {
                    history = DayLiveHistory(it._day, ArrayList())
                    datas[it._day] = history!!
                }
                history!!.list.add(it)
            }
        }
        notifyAllSectionsDataSetChanged()
    }
}
