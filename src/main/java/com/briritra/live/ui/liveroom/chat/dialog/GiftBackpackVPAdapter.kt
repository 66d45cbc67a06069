/*
 * Splits a flat list into pages of eight and shows each page as one RecyclerView item, for use in
 * a pager, filling eight fixed slots of a panel layout. setData chunks the list and refreshes the
 * adapter. onBindViewHolder first hides and clears every slot, then binds the page's items through
 * bindItem, which shows the slot and passes its views to the subclass's onBindItem along with the
 * item's index in the flat list.
 */
package com.briritra.live.ui.liveroom.chat.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.briritra.live.databinding.VpGiftDialogPanelBinding

abstract class GiftBackpackVPAdapter<T>(private val context: Context) : RecyclerView.Adapter<GiftBackpackVPAdapter.PageHolder>() {
    class PageHolder(val binding: VpGiftDialogPanelBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Matches the eight slots in the panel; the slot lookups send every index above 6 to slot 7,
     * so this must stay at most 8.
     */
    private val PAGE_SIZE = 8
    /**
     * Each inner list is one page: all but the last hold exactly PAGE_SIZE items, and none is
     * empty.
     */
    private val dataList: ArrayList<ArrayList<T>> = ArrayList()

    /**
     * Replaces all pages. For example, 19 items become pages of 8, 8 and 3, while an empty list
     * leaves zero pages.
     */
    fun setData(list: List<T>) {
        dataList.clear()
        var tmpList: ArrayList<T> = ArrayList()
        for (item in list) {
            tmpList.add(item)
            if (tmpList.size == PAGE_SIZE) {
                dataList.add(tmpList)
                tmpList = ArrayList()
            }
        }
        // Keeps the partial last page; when the size is a multiple of 8 this is skipped, so no
        // empty page is added.
        if (tmpList.size > 0) {
            dataList.add(tmpList)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val items = dataList[position]
        // Holders are recycled, so every slot is cleared first; otherwise a 3-item page reusing a
        // full page's holder would still show slots 3 to 7 with their old click listeners.
        for (i in 0 until PAGE_SIZE) {
            resetItem(itemView(holder.binding, i))
        }
        for ((pos, item) in items.withIndex()) {
            bindItem(holder.binding, pos, item, position)
        }
    }

    /**
     * dataPosition is the index in the list given to setData, and pagePosition is the page index.
     */
    abstract fun onBindItem(itemView: View, icon: ImageView, tvName: TextView,
                            tvPrice: TextView,ivLabel: ImageView,dataPosition: Int, pagePosition: Int, bean: T)

    private fun bindItem(binding: VpGiftDialogPanelBinding, pos: Int, item: T, position: Int) {
        itemView(binding, pos).visibility = View.VISIBLE
        // The flat index is slot plus page times PAGE_SIZE; for example, slot 2 on page 1 gives 2
        // + 1 * 8 = 10.
        onBindItem(itemView(binding, pos), icon(binding, pos), tvName(binding, pos), tvPrice(binding, pos), ivLabel(binding,pos),pos + position * PAGE_SIZE, position, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        return PageHolder(VpGiftDialogPanelBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    interface ItemClickListener<T> {
        fun onItemClick(adapter: GiftBackpackVPAdapter<T>, dataPosition: Int, pagePosition: Int, bean: T)
    }

    /**
     * Public read but set only through setItemClickListener.
     */
    var itemCLicklistener: ItemClickListener<T>? = null
        private set

    fun setItemClickListener(list: ItemClickListener<T>) {
        this.itemCLicklistener = list
    }

    /**
     * The slot lookups map 0 to 6 directly and route every other value to slot 7.
     */
    private fun icon(binding: VpGiftDialogPanelBinding, pos: Int): ImageView {
        return when (pos) {
            0 -> binding.icon0
            1 -> binding.icon1
            2 -> binding.icon2
            3 -> binding.icon3
            4 -> binding.icon4
            5 -> binding.icon5
            6 -> binding.icon6
            else -> binding.icon7
        }
    }

    private fun itemView(binding: VpGiftDialogPanelBinding, pos: Int): View {
        return when (pos) {
            0 -> binding.item0
            1 -> binding.item1
            2 -> binding.item2
            3 -> binding.item3
            4 -> binding.item4
            5 -> binding.item5
            6 -> binding.item6
            else -> binding.item7
        }
    }

    private fun ivLabel(binding: VpGiftDialogPanelBinding, pos: Int): ImageView {
        return when (pos) {
            0 -> binding.ivVipLabel0
            1 -> binding.ivVipLabel1
            2 -> binding.ivVipLabel2
            3 -> binding.ivVipLabel3
            4 -> binding.ivVipLabel4
            5 -> binding.ivVipLabel5
            6 -> binding.ivVipLabel6
            else -> binding.ivVipLabel7
        }
    }

    /**
     * Hidden slots take no space and lose any click handler from an earlier bind.
     */
    private fun resetItem(item: View) {
        item.visibility = View.GONE
        item.setOnClickListener(null)
    }

    private fun tvName(binding: VpGiftDialogPanelBinding, pos: Int): TextView {
        return when (pos) {
            0 -> binding.name0
            1 -> binding.name1
            2 -> binding.name2
            3 -> binding.name3
            4 -> binding.name4
            5 -> binding.name5
            6 -> binding.name6
            else -> binding.name7
        }
    }

    private fun tvPrice(binding: VpGiftDialogPanelBinding, pos: Int): TextView {
        return when (pos) {
            0 -> binding.price0
            1 -> binding.price1
            2 -> binding.price2
            3 -> binding.price3
            4 -> binding.price4
            5 -> binding.price5
            6 -> binding.price6
            else -> binding.price7
        }
    }

    /**
     * Counts pages, not items.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

}
