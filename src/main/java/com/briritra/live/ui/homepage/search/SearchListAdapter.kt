/*
 * Shows live-room search results as grid cells and adds a load-more footer through
 * BaseLoadMoreAdapter. Results arrive in batches through updateData, which appends them to one
 * private list. clearData empties that list. onBindHolder reads the list by position to fill each
 * cell's images, tags, title and popularity count. Taps go to the listener set by
 * setItemClickListener. The footer's bottom margin comes from the constructor, and
 * onAdjustFootView applies it.
 */
package com.briritra.live.ui.homepage.search

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rendatra.live.app.R
import com.briritra.live.adapter.recyclerview.BaseLoadMoreAdapter
import com.briritra.live.databinding.ItemCategoryListBinding
import com.briritra.live.ui.front.listener.LiveItemClickListener
import com.briritra.live.ui.live.LiveBean
import android.text.TextUtils
import java.text.DecimalFormat
import java.util.ArrayList

class SearchListAdapter(
    var mContext: Context,
    private val layoutInflater: LayoutInflater,
    private val loadingFooterMargin: Int,
    private val enableLoadMore: Boolean = true
) : BaseLoadMoreAdapter<SearchListAdapter.LiveHolder>(
    layoutInflater, enableLoadMore
) {
    /**
     * Only updateData and clearData change this list, and each sends a matching change
     * notification, so its size always equals getItemsCount.
     */
    private val mDataList = ArrayList<LiveBean>()
    /**
     * Keeps at most one decimal digit. For example, 12345 / 10000 = 1.2345 formats as "1.2".
     */
    private val df: DecimalFormat = DecimalFormat("#.#")

    private var itemClickListener: LiveItemClickListener? = null

    fun setItemClickListener(itemClickListener: LiveItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        mDataList.clear()
        notifyDataSetChanged()
    }

    override fun onBindHolder(holder: LiveHolder, position: Int) {
        val item = mDataList[position]
        Glide.with(holder.itemView.context)
            .load(item.thumb).placeholder(R.mipmap.place_holder)
            .into(holder.binding.ivMovie)

        Glide.with(holder.itemView.context).load(item.anchor_avatar)
            .placeholder(R.mipmap.avatar_default)
            .into(holder.binding.ivAvatar)

        holder.binding.tvName.text = item.anchor_name
        holder.binding.tvTitle.text = item.title
        holder.binding.tvRoomTag.text = item.tag_info?.title
        // A null or empty tag title hides the tag view.
        val isEmptyTag = TextUtils.isEmpty(item.tag_info?.title)
        if (isEmptyTag) {
            holder.binding.tvRoomTag.visibility = View.GONE
        } else {
            holder.binding.tvRoomTag.visibility = View.VISIBLE
        }
        // The bet tag shows only when guess_tag is exactly 1, and it is hidden for any other
        // value.
        val verifyTag = item.guess_tag == 1
        holder.binding.tvBetTag.isVisible = verifyTag
        try {
            // mutate() gives this view its own background state, so recoloring it does not change
            // other views that share the same drawable. A background that is not a
            // GradientDrawable, or a color that Color.parseColor rejects, throws here and the
            // exception leaves the bind.
            val drawable = holder.binding.tvRoomTag.background.mutate() as GradientDrawable
            // A missing or empty tag color falls back to the fixed blue.
            val color = if (TextUtils.isEmpty(item.tag_info?.color)) {
                "#0065FF"
            } else {
                item.tag_info?.color
            }
            drawable.run {
                // 180 out of 255 makes the tag background partly transparent.
                alpha = 180
                setColor(Color.parseColor(color))
            }
        } catch (e: Throwable) {
            throw e
        }
        // Counts above 10000 are shown in units of ten thousand ("w")
        if (item.hot != null && item.hot!! > 10000L) {
            // For example, hot = 25000 gives 2.5 and shows "2.5w". The check is strictly greater,
            // so exactly 10000 shows as "10000".
            val w = df.format(item.hot!! * 1.00f / 10000)
            holder.binding.tvFollowAmount.text = "${w}w"
        } else {
            // A null hot shows "0".
            holder.binding.tvFollowAmount.text = (item.hot ?: 0L).toString()
        }
        holder.itemView.tag = position

        // The lambda keeps the position and item from this bind. If rows are inserted or removed
        // without a rebind, the listener can report a stale position.
        holder.itemView.setOnClickListener {
            itemClickListener?.onItemClick(position, item)
        }

    }

    override fun onCreateItemVH(parent: ViewGroup?, viewType: Int): LiveHolder {
        val binding = ItemCategoryListBinding.inflate(layoutInflater, parent, false)
        return LiveHolder(binding)
    }

    override fun getEnableLoadMore(): Boolean {
        return enableLoadMore
    }

    override fun getItemsCount(): Int {
        return mDataList.size
    }

    /**
     * Casting to GridLayoutManager.LayoutParams requires this adapter to be used with a
     * GridLayoutManager. Any other layout manager throws here.
     */
    override fun onAdjustFootView(footViewHolder: BaseLoadMoreAdapter.FootViewHolder) {
        val layoutParams =
            footViewHolder.itemView.layoutParams as GridLayoutManager.LayoutParams
        layoutParams.bottomMargin = loadingFooterMargin
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: MutableList<LiveBean>?) {
        // A null or empty batch is ignored and sends no notification.
        if (data.isNullOrEmpty()) {
            return
        }
        val startSize = mDataList.size
        mDataList.addAll(data);
        // The first batch triggers a full refresh. Later batches notify only the appended range.
        // For example, 20 existing items plus 10 new ones gives notifyItemRangeInserted(20, 10).
        if (startSize == 0) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(startSize, data.size)
        }
    }

    /**
     * This is true only for the index one past the last data item, not for the last data item
     * itself.
     */
    fun isLastItem(position: Int): Boolean {
        return position == getItemsCount()
    }

    inner class LiveHolder(val binding: ItemCategoryListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
