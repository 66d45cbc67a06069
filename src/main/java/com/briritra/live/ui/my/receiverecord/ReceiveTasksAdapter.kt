/*
 * Binds received-task records to rows of a load-more list. The fragment calls clearData and
 * addData as pages arrive. The base adapter sizes the list with getItemsCount and builds rows
 * through onCreateItemVH and onBindHolder. onBindHolder passes each task to ItemViewHolder along
 * with whether it is the final row.
 */
package com.briritra.live.ui.my.receiverecord

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briritra.live.LiveApp
import com.briritra.live.adapter.recyclerview.BaseLoadMoreAdapter
import com.briritra.live.databinding.ItemReceiveTaskRecordBinding
import com.briritra.live.ui.my.tasks.Task
import com.briritra.live.utils.DateFormatUtil
import me.jessyan.autosize.utils.AutoSizeUtils

class ReceiveTasksAdapter(layoutInflater: LayoutInflater) : BaseLoadMoreAdapter<ReceiveTasksAdapter.ItemViewHolder>(
    layoutInflater
) {

    /**
     * Holds every loaded page in arrival order, and list positions index straight into it.
     */
    private val mDataList: ArrayList<Task> = ArrayList(10)

    @SuppressLint("NotifyDataSetChanged")
    fun addData(list:ArrayList<Task>){
        // The size before appending picks the notify call. With 20 items and 20 new ones, rows
        // 20–39 are inserted. From empty, the whole list is refreshed.
        val oldDataSize = mDataList.size
        mDataList.addAll(list)
        if (oldDataSize>0){
            notifyItemRangeInserted(oldDataSize, list.size)
        }else{
            notifyDataSetChanged()
        }
    }

    override fun onBindHolder(holder: ItemViewHolder, position: Int) {
        // This is the last-row flag: with 3 items, only position 2 gets true.
        holder.bind(mDataList[position], position== mDataList.size-1)
    }

    override fun onCreateItemVH(parent: ViewGroup?, viewType: Int): ItemViewHolder {
        val binding = ItemReceiveTaskRecordBinding.inflate(mLayoutInflater, parent, false)
        return ItemViewHolder(binding)
    }

    fun clearData() {
        mDataList.clear()
    }

    override fun getItemsCount(): Int {
        return mDataList.size
    }


    class ItemViewHolder(private val binding: ItemReceiveTaskRecordBinding) : RecyclerView.ViewHolder(binding.root){

        fun bind(task: Task,isLast:Boolean){
            binding.tvTaskName.text=task.name
            // Each reward view is hidden when its amount is 0 and shown otherwise. Reused holders
            // therefore never keep an earlier row's visibility.
            if (task.exp==0){
                binding.tvExp.visibility=View.GONE
            }else{
             binding.tvExp.visibility=View.VISIBLE
            }
            if (task.gold==0){
                binding.tvGold.visibility=View.GONE
            }else{
                binding.tvGold.visibility=View.VISIBLE
            }
            if (task.diamond==0){
                binding.tvDiamond.visibility=View.GONE
            }else{
                binding.tvDiamond.visibility=View.VISIBLE
            }
            binding.tvExp.text="x" + task.getExpText()
            binding.tvGold.text="x" + task.getGoldText()
            // Diamond text is set only for a positive count. At 0 the view is already hidden.
            if (task.diamond>0){
                binding.tvDiamond.text="x" + task.getDiamondText()
            }
            binding.tvReceiveData.text=DateFormatUtil.formatChineseDate(task.create_time)
            val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
            // Only the final row gets a 10pt bottom margin, converted to pixels. Other rows are
            // set back to 0 because holders are reused.
            params.bottomMargin = AutoSizeUtils.pt2px(LiveApp.context,if(isLast)10f else 0f)
            binding.root.layoutParams = params
        }


    }



}
