/*
 * Lists match results grouped under date headers, as sections of StickySectionAdapter. addNewData
 * appends beans into the ordered date map without clearing it, so successive pages extend existing
 * date sections, and clearData empties the map. The section methods read that map by index each
 * time, and headers show the date as plain text. Rows are bound through the football or basketball
 * binding chosen once by isFootball, and row and star taps are passed to the two callbacks with
 * the row's bean.
 */
package com.briritra.live.ui.schedule.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.rendatra.live.app.R
import com.briritra.live.adapter.stiky.StickySectionAdapter
import com.briritra.live.adapter.stiky.StickySectionAdapter.HeaderViewHolder
import com.briritra.live.adapter.stiky.StickySectionAdapter.ItemViewHolder
import com.briritra.live.databinding.ItemMatchBasketballBinding
import com.briritra.live.databinding.ItemMatchFootballBinding
import com.briritra.live.ui.schedule.bean.SportsMatchBean
import com.briritra.live.utils.DensityUtils

class SearchMatchResultAdapter(val mContext:Context, val isFootball: Boolean) : StickySectionAdapter() {
    /**
     * Maps a date string to its matches, and the insertion order of dates is the section order.
     * Every key holds a non-null list, which the !! reads rely on.
     */
    val mDatas = linkedMapOf<String, MutableList<SportsMatchBean>>()
    var favoriateClick: ((SportsMatchBean)->Unit)? = null
    var itemClickListener: ((SportsMatchBean)->Unit)? = null
    val historyHeader = 1
    val normalHeader = 2

    fun addNewData(dataList: List<SportsMatchBean>?) {
        if (dataList.isNullOrEmpty()) {
            return
        }
        // Group beans by match date, reusing the last list while the date stays the same
        var key = ""
        var data: MutableList<SportsMatchBean>? = null
        dataList.forEach {
            val date = it.getMatchDate()
            if (TextUtils.isEmpty(date)) {
                // Beans without a date are dropped and key is left unchanged, so the next bean is
                // still compared against the last dated one.
                return@forEach
            }
            if (key == date) {
                data!!.add(it)
            } else {
                // A date seen earlier, even in a previous call, gets its existing list. For dates
                // A, A, B, A, the A section ends with three beans and the order stays A, B.
                data = mDatas[date]
                if (data == null) {
                    data = mutableListOf()
                    mDatas[date] = data!!
                }
                data!!.add(it)
            }
            key = date
        }

        notifyAllSectionsDataSetChanged()
    }

    fun clearData() {
        mDatas.clear()
        notifyAllSectionsDataSetChanged()
    }

    override fun doesSectionHaveHeader(sectionIndex: Int): Boolean {
        return true
    }

    override fun getItemViewType(adapterPosition: Int): Int {
        return super.getItemViewType(adapterPosition)
    }

    override fun getNumberOfItemsInSection(sectionIndex: Int): Int {
        val dateStr = mDatas.keys.toList()[sectionIndex]
        return mDatas[dateStr]!!.size
    }

    override fun getNumberOfSections(): Int {
       return mDatas.size
    }

    override fun getSectionHeaderUserType(sectionIndex: Int): Int {
        // Every header uses the same type, so one kind of header view serves all sections.
        return normalHeader
    }

    override fun onBindHeaderViewHolder(
        viewHolder: HeaderViewHolder,
        sectionIndex: Int,
        headerUserType: Int
    ) {
        (viewHolder.itemView as TextView).text = mDatas.keys.toList()[sectionIndex]
    }

    override fun onBindItemViewHolder(
        viewHolder: ItemViewHolder,
        sectionIndex: Int,
        itemIndex: Int,
        itemUserType: Int
    ) {
        val key = mDatas.keys.toList()[sectionIndex]
        val bean = mDatas[key]!![itemIndex]
        viewHolder.run {
            // Listeners are set on each bind, so a recycled row reports its current bean rather
            // than the one it was created for.
            viewHolder.itemView.setOnClickListener { itemClickListener?.invoke(bean) }

            if (isFootball) {
                (viewHolder.itemView.tag as ItemMatchFootballBinding).run {
                    // The first row of a section sits directly under its date header, so it shows
                    // no divider.
                    vDivider.visibility = if (itemIndex == 0) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    FootballMatchListAdapter.bind(this, bean)
                    ivStart.setOnClickListener { favoriateClick?.invoke(bean) }
                }

            } else {
                (viewHolder.itemView.tag as ItemMatchBasketballBinding).run {
                    vDivider.visibility = if (itemIndex == 0) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    BasketballMatchAdapter.bind(this, bean)
                    ivStart.setOnClickListener { favoriateClick?.invoke(bean) }
                }
            }
        }
    }

    override fun onCreateHeaderViewHolder(
        parent: ViewGroup,
        headerType: Int
    ): HeaderViewHolder {
       val tvDate = AppCompatTextView(mContext)
        // The header is built in code at a fixed 32dp height across the full width, with no layout
        // file.
        tvDate.setLayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
        DensityUtils.dp2px(32f)))
       tvDate.setBackgroundColor(Color.parseColor("#F9F9FB"))
       tvDate.gravity = Gravity.CENTER
       tvDate.setTextColor(mContext.resources.getColor(R.color.color_333333))
       tvDate.setTextSize(12f)
       return HeaderViewHolder(tvDate)
    }

    override fun onCreateItemViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): ItemViewHolder {
        if (isFootball) {
            // Inflated against the list, so the row keeps its layout's full width.
            val binding = ItemMatchFootballBinding.inflate(LayoutInflater.from(mContext), parent, false)
            binding.root.tag = binding
            return ItemViewHolder(binding.root)
        } else {
            val binding = ItemMatchBasketballBinding.inflate(LayoutInflater.from(mContext), parent, false)
            binding.root.tag = binding
            return ItemViewHolder(binding.root)
        }
    }
}
