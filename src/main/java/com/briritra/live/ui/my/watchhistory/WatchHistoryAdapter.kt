/*
 * Shows watch-history entries from an in-memory list that grows through addData and is emptied by
 * clearData. The base class calls getItemsCount, onCreateItemVH and onBindHolder. Binding fills
 * one row from a WatchHistoryBean and forwards follow-button and row taps to the registered
 * ItemClickListener. positonWithItem lets outside code find a changed bean's row so only that row
 * is redrawn.
 */
package com.briritra.live.ui.my.watchhistory

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rendatra.live.app.R
import com.briritra.live.LiveApp
import com.briritra.live.adapter.recyclerview.BaseLoadMoreAdapter
import com.briritra.live.databinding.ItemWatchHistoryBinding
import com.briritra.live.utils.DateFormatUtil

import androidx.core.content.ContextCompat

class WatchHistoryAdapter(layoutInflater: LayoutInflater) :
    BaseLoadMoreAdapter<WatchHistoryAdapter.ItemHolder>(layoutInflater) {
    private var dataList: ArrayList<WatchHistoryBean> = ArrayList()

    inner class ItemHolder(private val binding: ItemWatchHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Listeners are set again on every bind, so a recycled holder reports the bean it now
        // shows, not an earlier one.
        fun bind(bean: WatchHistoryBean, isLast: Boolean) {
            Glide.with(binding.iv)
                .load(bean.thumb)
                .placeholder(R.mipmap.place_holder)
                .into(binding.iv)
            binding.tvName.setText(bean.title)
            binding.tvType.setText(bean.child_category_name)
            binding.tvAnchor.setText(bean.anchor_name)
            binding.btnCollect.setOnClickListener {
                itemListener?.onFlowClick(bean)
            }
            if (bean.is_favorite) {
                binding.btnCollect.setImageResource(R.mipmap.ic_watch_his_collect_selected)
            } else {
                binding.btnCollect.setImageResource(R.mipmap.ic_watch_his_collect_normal)
            }
            // last_visit_time is in seconds
            binding.tvAnchorTime.setText(DateFormatUtil.formatMonthDayTime(bean.last_visit_time * 1000))
            binding.ivLiving.setVisibility(
                if (bean.is_live) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            )

            binding.root.setOnClickListener {
                itemListener?.onItemClick(bean)
            }
            // Platform 1 picks the PC icon; any other value, including 0, gets the phone icon,
            // drawn left of the visit time.
            val drawable = ContextCompat.getDrawable(LiveApp.context,
                if (bean.platform == 1) R.mipmap.ic_anchor_device_pc else R.mipmap.ic_anchor_device_phone)
            binding.tvAnchorTime.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(d: List<WatchHistoryBean>) {
        // An empty page changes nothing, so no notify is sent.
        if (d.isEmpty()) {
            return
        }

        val start = dataList.size
        dataList.addAll(d)
        // The first batch, including the first after clearData, refreshes everything; later
        // batches insert a range, e.g. 20 rows plus 10 new gives notifyItemRangeInserted(20, 10).
        if (start == 0){
            notifyDataSetChanged()
        }else{
            notifyItemRangeInserted(start, d.size)
        }
    }

    /**
     * Only empties the list and sends no notify; the next non-empty addData then starts at 0 and
     * triggers notifyDataSetChanged.
     */
    fun clearData(){
        dataList.clear()
    }

    override fun getItemsCount(): Int {
        return dataList.size
    }

    override fun onCreateItemVH(parent: ViewGroup?, viewType: Int): ItemHolder {
        return ItemHolder(
            ItemWatchHistoryBinding.inflate(mLayoutInflater, parent, false)
        )
    }

    override fun onBindHolder(holder: ItemHolder, position: Int) {
        val bean = dataList[position]
        holder.bind(bean, position == dataList.size - 1)
    }
    /**
     * indexOf uses data-class equality over all fields and returns the first equal bean, or -1
     * when none matches.
     */
    fun positonWithItem(bean: WatchHistoryBean): Int {
     return dataList.indexOf(bean)
    }
    /**
     * Stays null until setItemClickListener is called; taps before that do nothing.
     */
    private var itemListener: ItemClickListener? = null
    fun setItemClickListener(l: ItemClickListener) {
        this.itemListener = l
    }
    interface ItemClickListener {
        fun onFlowClick(bean: WatchHistoryBean)
        fun onItemClick(bean: WatchHistoryBean)
    }
}
