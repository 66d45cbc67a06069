/*
 * RecyclerView adapter for video pages. The overrides below only log, under the "ViewPager2" tag,
 * when a page's view attaches to or detaches from the window, and each entry carries that holder's
 * adapter position.
 */
package com.briritra.live.ui.video

import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 自定义适配器 ViewPagerVideoAdapter，用于 RecyclerView 显示视频
 */
class ViewPagerVideoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        TODO("Not yet implemented")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        TODO("Not yet implemented")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        TODO("Not yet implemented")
    }

    /**
     * View 加入屏幕
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // adapterPosition is read at attach time, and it is NO_POSITION (-1) when the holder is no
        // longer bound to an adapter item.
        Log.e("ViewPager2", "View 加入屏幕 第${holder.adapterPosition}页")
    }

    /**
     * View 离屏
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // This logs the position at detach, so pairing it with the attach entry shows which page
        // left the screen.
        Log.e("ViewPager2", "View 离屏 第${holder.adapterPosition}页")
    }
}
