/*
 * Binds a list of activity entries to rows on top of BaseLoadMoreAdapter. The list is supplied
 * through setDataList, and the row count is derived from it. Each row loads its cover image with
 * Glide, showing a placeholder until the image arrives, and shows the title. Tapping a row opens
 * ActivitiesDetailActivity for that entry's id. Setting the list does not notify the RecyclerView,
 * so the caller must call notifyDataSetChanged afterwards.
 */
package com.briritra.live.ui.my.activities

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rendatra.live.app.R
import com.briritra.live.adapter.recyclerview.BaseLoadMoreAdapter
import com.briritra.live.databinding.ItemActivitiesCenterBinding

/**
 * 加载更多 适配器
 */


class ActivitiesCenterAdapter(context: Context?,layoutInflater: LayoutInflater) :
    BaseLoadMoreAdapter<ActivitiesCenterAdapter.ItemViewHolder>(layoutInflater) {
    /**
     * May be null, and in that case row taps do nothing.
     */
    var mCtx= context
    private var dataList: List<ActivityProfileBean>? = null

    fun getDataList(): List<ActivityProfileBean>? {
        return dataList
    }

    fun setDataList(dataList: List<ActivityProfileBean>?) {
        this.dataList = dataList
    }

    override fun onBindHolder(helper: ItemViewHolder, position: Int) {
        dataList?.let {
            // The last flag is true only for the final row; with three items, only position 2 gets
            // true.
            helper.bind(it[position] ,position == getItemsCount()-1)
        }
    }

    override fun onCreateItemVH(parent: ViewGroup?, viewType: Int): ItemViewHolder {

        val binding = ItemActivitiesCenterBinding.inflate(mLayoutInflater, parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        // A null list counts as zero rows, so onBindHolder is never asked for an index.
        return if (dataList == null) 0 else dataList!!.size
    }

    inner class ItemViewHolder(binding: ItemActivitiesCenterBinding): RecyclerView.ViewHolder(binding.root) {
        private val mBinding=binding


        fun bind(bean: ActivityProfileBean, last: Boolean) {
            // The listener is set again on every bind, so a recycled holder opens the entry it
            // currently shows.
            mBinding.llActivityItem.setOnClickListener { onItemClick(this@ActivitiesCenterAdapter, bean, it) }
            Glide.with(mBinding.ivTitle)
                .load(bean.pic_cover_app)
                .placeholder(R.mipmap.place_holder)
                .into(mBinding.ivTitle)
            mBinding.tvTitle.text = bean.title
        }
    }

    companion object{
        private fun onItemClick(adapter: ActivitiesCenterAdapter, bean: ActivityProfileBean, view: View) {
            adapter.mCtx?.apply {
                // Starts the detail screen from the stored context, passing the id of the tapped
                // entry.
                startActivity(ActivitiesDetailActivity.getIntent(this,bean.id))
            }
        }
    }
}
