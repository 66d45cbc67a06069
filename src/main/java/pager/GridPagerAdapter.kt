package pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briritra.live.view.recyclerviewpager.RecyclerViewPager

/** The holder of one grid cell. */
open class GridPagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

/**
 * Cells for a [RecyclerViewPager] laid out as a horizontal grid: [realAdapter] puts the items of
 * each page in reading order (left to right, then the next row) and fills the last page with blank
 * cells.
 */
abstract class GridPagerAdapter<T>(private val recyclerViewPager: RecyclerViewPager, private val data: List<T>) {

    abstract fun getItemLayoutID(viewType: Int): Int

    protected abstract fun onBindRawView(holder: GridPagerViewHolder, position: Int, bean: T)

    protected open fun onViewHolderCreated(viewHolder: GridPagerViewHolder) {}

    /** The data index shown in grid cell [cell], or -1 for a blank cell. */
    fun dataIndexOf(cell: Int): Int {
        val perPage = recyclerViewPager.itemCount
        val rows = (recyclerViewPager.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val columns = (perPage + rows - 1) / rows
        val page = cell / perPage
        val inPage = cell % perPage
        val index = page * perPage + (inPage % rows) * columns + inPage / rows
        return if (index < data.size) index else -1
    }

    val realAdapter: RecyclerView.Adapter<GridPagerViewHolder> = object : RecyclerView.Adapter<GridPagerViewHolder>() {

        override fun getItemCount(): Int {
            val perPage = recyclerViewPager.itemCount
            return (data.size + perPage - 1) / perPage * perPage
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridPagerViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(getItemLayoutID(viewType), parent, false)
            // Each page is as wide as the pager, shared by its columns.
            val rows = (recyclerViewPager.layoutManager as? GridLayoutManager)?.spanCount ?: 1
            val columns = (recyclerViewPager.itemCount + rows - 1) / rows
            if (parent.width > 0) {
                view.layoutParams.width = parent.width / columns
            }
            return GridPagerViewHolder(view).also { onViewHolderCreated(it) }
        }

        override fun onBindViewHolder(holder: GridPagerViewHolder, position: Int) {
            val index = dataIndexOf(position)
            if (index < 0) {
                holder.itemView.visibility = View.INVISIBLE
                holder.itemView.setOnClickListener(null)
            } else {
                holder.itemView.visibility = View.VISIBLE
                onBindRawView(holder, index, data[index])
            }
        }
    }
}
