/*
 * Adapts a list of NewsItem to a BaseLoadMoreAdapter. Each item's itemType selects its view type:
 * -1 builds a banner header, and any other value builds a news row. The host fills the banner
 * through Listener. A news row shows a title and a Glide-loaded image and opens ActivityNewsDetail
 * on click. updateData notifies the RecyclerView, while addDataWithoutNotify and clearData leave
 * notifying to the caller.
 */
package com.briritra.live.ui.news

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rendatra.live.app.R
import com.briritra.live.adapter.recyclerview.BaseLoadMoreAdapter
import com.briritra.live.databinding.HeaderNewsListBinding
import com.briritra.live.databinding.ItemNewsBinding
import com.briritra.live.ui.news.bean.NewsItem
import com.briritra.live.ui.news.detail.ActivityNewsDetail
import com.briritra.live.utils.DensityUtils

class NewsListAdapter(private val layoutInflater: LayoutInflater) :
    BaseLoadMoreAdapter<RecyclerView.ViewHolder>(layoutInflater) {

    private var listener: Listener? = null

    private var dataList: ArrayList<NewsItem> = ArrayList()

    /**
     * Built once and applied to each row's image load.
     */
    private val placeholder = RequestOptions().placeholder(R.mipmap.place_holder)

    /**
     * Does not notify, so the caller must refresh the list afterwards.
     */
    fun addDataWithoutNotify(item: NewsItem) {
        dataList.add(item)
    }

    override fun onBindHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BannerHeader -> {
                listener?.onInitBanner(holder.binding)
            }

            is ItemHolder -> {
                // position indexes dataList directly. Only the item at 0 gets the extra top
                // margin.
                holder.bind(dataList[position], position == 0)
            }

            else -> {}
        }
    }

    override fun onCreateItemVH(vg: ViewGroup?, type: Int): RecyclerView.ViewHolder {
        // -1 is the banner header's view type
        if (type == -1) {
            val binding = HeaderNewsListBinding.inflate(layoutInflater, vg, false)
            val header = BannerHeader(binding)
            // Gives the banner a 10dp top margin.
            val lp = header.binding.xbAd.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = DensityUtils.dpToPx(10f)
            return header
        } else {
            val binding = ItemNewsBinding.inflate(layoutInflater, vg, false)
            return ItemHolder(binding)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(list: ArrayList<NewsItem>) {
        if (list.isNotEmpty()) {
            val size = dataList.size
            dataList.addAll(list)
            if (size == 0) {
                notifyDataSetChanged()
            } else {
                notifyItemRangeInserted(size, list.size)
            }
        }
    }

    fun addDataWithoutNotify(list: ArrayList<NewsItem>) {
        dataList.addAll(list)
    }

    /**
     * Does not notify; the caller must refresh.
     */
    fun clearData() {
        dataList.clear()
    }

    override fun getItemsCount(): Int {
        return dataList.size
    }

    override fun onItemViewType(position: Int): Int {
        return dataList[position].itemType
    }

    inner class ItemHolder(private val binding: ItemNewsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(newsItem: NewsItem, isFirst: Boolean) {
            val lp = binding.root.layoutParams as ViewGroup.MarginLayoutParams
            // Resets the margin to 0 for other positions because holders are reused across
            // positions.
            lp.topMargin = DensityUtils.dpToPx(if (isFirst) 8f else 0f)
            binding.content.text = newsItem.title
            val requestManager = Glide.with(binding.img.context)
            requestManager.applyDefaultRequestOptions(placeholder)
            requestManager.load(newsItem.img)
                .into(binding.img)
            // Set on every bind, so a click uses the item currently bound. An item with a null id
            // does nothing.
            binding.root.setOnClickListener {
                if (newsItem.id != null) {
                    ActivityNewsDetail.start(binding.root.context, newsItem.id)
                }
            }
        }
    }

    inner class BannerHeader(val binding: HeaderNewsListBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Lets the host set up the banner each time the header is bound.
     */
    interface Listener {
        fun onInitBanner(binding: HeaderNewsListBinding)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }
}
