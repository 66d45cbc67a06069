/*
 * Shows a letter-indexed menu of competitions. Each section pairs a letter header with a single
 * row, and that row is a two-column grid of the letter's CompMenu, built by FilterItemAdapert.
 * setNewData fills the ordered map that sets the section count, the header text and the grid
 * contents. getGropPosition turns a letter into the list position of its header.
 */
package com.briritra.live.ui.schedule.adapter

import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briritra.live.adapter.stiky.StickySectionAdapter
import com.briritra.live.adapter.stiky.StickySectionAdapter.HeaderViewHolder
import com.briritra.live.adapter.stiky.StickySectionAdapter.ItemViewHolder
import com.briritra.live.ui.schedule.bean.CompMenu
import com.briritra.live.ui.schedule.bean.CompMenuItem
import com.briritra.live.utils.DensityUtil
import java.util.LinkedHashMap

class ScheduleFilterAdapter : StickySectionAdapter() {
    /**
     * Insertion order sets section order, and section index i reads the i-th key and the i-th
     * value, so keys and values stay in step.
     */
    val mData: LinkedHashMap<String, CompMenu> = linkedMapOf()
    var itemClickListener: ((CompMenuItem)->Unit)? = null

    override fun doesSectionHaveHeader(sectionIndex: Int): Boolean {
        return true
    }

    override fun getNumberOfItemsInSection(sectionIndex: Int): Int {
        // There is exactly one row per section: the nested grid that holds all of that letter's
        // items.
        return 1
    }

    override fun getNumberOfSections(): Int {
        return mData.size
    }

    override fun onBindHeaderViewHolder(
        viewHolder: HeaderViewHolder,
        sectionIndex: Int,
        headerUserType: Int
    ) {
        viewHolder.run {
            val holder = this.itemView.tag as FilterHeaderHolder
            holder.titleText.text = mData.keys.toList()[sectionIndex]
        }
    }

    override fun onBindItemViewHolder(
        viewHolder: ItemViewHolder,
        sectionIndex: Int,
        itemIndex: Int,
        itemUserType: Int
    ) {
        viewHolder.run {
            val rv = this.itemView as RecyclerView
            // The layout manager and adapter are replaced on every bind, so a recycled row never
            // shows a previous section's items.
            rv.layoutManager = GridLayoutManager(rv.context, 2)
            val data: CompMenu = mData.values.toList()[sectionIndex]
            val mAdapter = FilterItemAdapert(data, itemClickListener)
            rv.adapter = mAdapter
        }
    }

    override fun onCreateHeaderViewHolder(
        parent: ViewGroup,
        headerType: Int
    ): HeaderViewHolder {
        val headerHolder = FilterHeaderHolder(parent.context)
        // HeaderViewHolder only wraps the root view, so the holder is kept in its tag for
        // onBindHeaderViewHolder to cast back.
        headerHolder.rootView.tag = headerHolder
        return HeaderViewHolder(headerHolder.rootView)
    }

    override fun onCreateItemViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): ItemViewHolder {
        val itemView = RecyclerView(parent.context)
        itemView.setPadding(DensityUtil.dp2px(7), 0, DensityUtil.dp2px(14), DensityUtil.dp2px(24))
        return ItemViewHolder(itemView)
    }

    fun setNewData(list: Array<CompMenu>?) {
        mData.clear()
        if (list.isNullOrEmpty()) {
            notifyAllSectionsDataSetChanged()
            return
        }
        list.forEach {
            if (!TextUtils.isEmpty(it.first_letter) && !it.comps.isNullOrEmpty()) {
                // A repeated first_letter overwrites the earlier menu but keeps that letter's
                // first position in the order.
                mData[it.first_letter] = it
            }
        }
        notifyAllSectionsDataSetChanged()
    }

    fun getGropPosition(letter: String): Int {
       // indexOf gives -1 for an unknown letter, which fails the range check. For example, the
       // third key maps to the adapter position of section 2's header.
       return mData.keys.indexOf(letter).let {
            if (it in 0 until  numberOfSections){
                getAdapterPositionForSection(it)
            } else {
               -1
           }
       }
    }
}
