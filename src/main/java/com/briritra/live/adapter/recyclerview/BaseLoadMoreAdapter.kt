/*
 * Wraps a subclass's rows with one footer row at index getItemsCount(), present while
 * getEnableLoadMore() is true. Subclasses supply counts, view types, holders and binding through
 * the abstract hooks, and this class sends each position either to them or to the footer.
 */
package com.briritra.live.adapter.recyclerview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.rendatra.live.app.R

/**
 * A list adapter with a load-more footer after its items; the footer shows [loadMoreStatus].
 */
abstract class BaseLoadMoreAdapter<VH : RecyclerView.ViewHolder>(
    val mLayoutInflater: LayoutInflater,
    private val enableLoadMore: Boolean = true
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val LOADING = 1
        const val LOAD_FINISHED = 2
        const val LOAD_NO_MORE = 3
        /**
         * Item rows may use any view type but this one; a row whose onItemViewType returns it
         * would be built and bound as a footer.
         */
        const val TYPE_FOOTER = -0x10000
    }

    open var loadMoreStatus: Int = LOAD_FINISHED
        set(value) {
            // The footer row's index equals getItemsCount(), so only that row is refreshed; with
            // load more off nothing is notified, but the value is kept for the next bind.
            field = value
            if (getEnableLoadMore()) {
                notifyItemChanged(getItemsCount())
            }
        }

    class FootViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val pbLoading: ProgressBar = ViewCompat.requireViewById(itemView, R.id.pb_loading)
        val tvLoading: TextView = ViewCompat.requireViewById(itemView, R.id.tv_loading)
        val llEnd: FrameLayout = ViewCompat.requireViewById(itemView, R.id.ll_end)
    }

    abstract fun getItemsCount(): Int

    abstract fun onCreateItemVH(parent: ViewGroup?, viewType: Int): VH

    abstract fun onBindHolder(holder: VH, position: Int)

    open fun onItemViewType(position: Int): Int = 0

    /** Whether the footer row follows the items. */
    open fun getEnableLoadMore(): Boolean = enableLoadMore

    open fun onAdjustFootView(footViewHolder: FootViewHolder) {}

    /**
     * With 5 items and load more on there are 6 rows, and row 5 is the footer.
     */
    override fun getItemCount(): Int = getItemsCount() + if (getEnableLoadMore()) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (position == getItemsCount()) TYPE_FOOTER else onItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_FOOTER) {
            FootViewHolder(mLayoutInflater.inflate(R.layout.view_footer, parent, false))
        } else {
            onCreateItemVH(parent, viewType)
        }

    @Suppress("UNCHECKED_CAST")
    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FootViewHolder) {
            // LOADING shows the spinner and its text, LOAD_NO_MORE shows only the end view, and
            // LOAD_FINISHED hides all three.
            holder.pbLoading.visibility = if (loadMoreStatus == LOADING) View.VISIBLE else View.GONE
            holder.tvLoading.visibility = if (loadMoreStatus == LOADING) View.VISIBLE else View.GONE
            holder.llEnd.visibility = if (loadMoreStatus == LOAD_NO_MORE) View.VISIBLE else View.GONE
            // Runs after the defaults above, so a subclass can change these visibilities.
            onAdjustFootView(holder)
        } else {
            // Every non-footer row was made by onCreateItemVH, so it has the subclass's holder
            // type.
            onBindHolder(holder as VH, position)
        }
    }
}
