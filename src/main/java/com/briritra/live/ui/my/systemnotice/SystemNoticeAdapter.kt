/*
 * Binds a growing list of system notices to RecyclerView rows in a load-more list. Each row shows
 * an avatar, a formatted time and the content. Pages are appended through addData. clearData
 * empties the list without notifying, so the view changes only after the next notify.
 */
package com.briritra.live.ui.my.systemnotice

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.rendatra.live.app.R
import com.briritra.live.adapter.recyclerview.BaseLoadMoreAdapter
import com.briritra.live.databinding.ItemSystemNoticeBinding
import com.briritra.live.utils.DateFormatUtil
import com.briritra.live.utils.extensions.GlideLoadPlace
import java.util.ArrayList

class SystemNoticeAdapter(
    layoutInflater: LayoutInflater
) : BaseLoadMoreAdapter<ViewHolder>(layoutInflater) {
    /**
     * The capacity of 20 only presizes the backing array; the list still grows past it.
     */
    var dataList: ArrayList<SystemNoticeBean> = ArrayList(20)

    inner class Item(val binding: ItemSystemNoticeBinding ):ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun addData(data: ArrayList<SystemNoticeBean>) {
        // Empty pages are ignored, so no notification fires for them.
        if (data.size > 0) {
            val oldLength = dataList.size
            dataList.addAll(data)
            // When the list was empty, a full refresh is used. After that only the new range is
            // notified: with 20 existing rows and 10 added, positions 20 to 29 are inserted.
            if (oldLength == 0) {
                this.notifyDataSetChanged()
            } else {
                this.notifyItemRangeInserted(oldLength, data.size)
            }
        }
    }

    override fun onBindHolder(holder: ViewHolder, position: Int) {
        // Only Item holders are bound; other holder types are left untouched.
        if (holder is Item) {
            val sysBean = dataList[position]
            holder.binding.ivAvatar.GlideLoadPlace(
                holder.binding.ivAvatar.context,
                sysBean.image_url,
                R.mipmap.avatar_default
            )
            holder.binding.tvTime.text = DateFormatUtil.parseTimestampToDateTime(sysBean.create_time)
            holder.binding.tvContent.text = sysBean.content
        }
    }

    fun clearData() {
        dataList.clear()
    }

    override fun getItemsCount(): Int {
        return dataList.size
    }

    override fun onCreateItemVH(
        parent: ViewGroup?,
        viewType: Int
    ): ViewHolder {
        val binding:ItemSystemNoticeBinding= ItemSystemNoticeBinding.inflate(mLayoutInflater, parent ,false)
        val item = Item(binding)

        return item
    }
}
