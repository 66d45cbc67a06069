/*
 * RecyclerView adapter for a paged list of received activity records, built on
 * BaseLoadMoreAdapter. Its owner appends pages with addData and empties the list with clearData.
 * onBindHolder passes each record to ItemViewHolder, together with a flag saying whether it is the
 * last row. Only that last row gets a bottom margin.
 */
package com.briritra.live.ui.my.receiverecord

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briritra.live.LiveApp
import com.briritra.live.adapter.recyclerview.BaseLoadMoreAdapter
import com.briritra.live.databinding.ItemReceiveActivityRecordBinding
import com.briritra.live.ui.my.activities.ActivityRecordBean
import com.briritra.live.utils.DateFormatUtil
import me.jessyan.autosize.utils.AutoSizeUtils

internal class ReceiveActivitiesAdapter : BaseLoadMoreAdapter<ReceiveActivitiesAdapter.ItemViewHolder>
{
    constructor (layoutInflater: LayoutInflater) : super(layoutInflater)

    private val mDataList = ArrayList<ActivityRecordBean>(10)

    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: ArrayList<ActivityRecordBean>)
    {
        // When rows already exist, only the appended range is announced. For example, 20 existing
        // rows plus 20 new ones give notifyItemRangeInserted(20, 20). A list that was empty before
        // the call gets a full refresh instead.
        val oldDataSize = mDataList.size
        mDataList.addAll(list)

        if (oldDataSize > 0)
        {
            notifyItemRangeInserted(oldDataSize, list.size)
        }
        else
        {
            notifyDataSetChanged()
        }
    }

    override fun onBindHolder(holder: ItemViewHolder, position: Int)
    {
        val act = mDataList[position]
        holder.bind(act, position == mDataList.size - 1)
    }

    override fun onCreateItemVH(parent: ViewGroup?, viewType: Int): ItemViewHolder
    {
        val binding = ItemReceiveActivityRecordBinding.inflate(mLayoutInflater, parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemsCount(): Int
    {
        return mDataList.size
    }

    fun clearData()
    {
        // No change is notified here. In ReceiveActivitiesFragment this call is always followed by
        // addData, which then sees a size of 0 and calls notifyDataSetChanged.
        mDataList.clear()
    }

    class ItemViewHolder(private val binding: ItemReceiveActivityRecordBinding) : RecyclerView.ViewHolder(binding.root)
    {
        fun bind(act: ActivityRecordBean, lastItem: Boolean)
        {
            binding.tvTaskName.text = act.name
            binding.tvDesc.text = act.description

            // Each reward view is hidden when its amount is zero. The exp and gold texts are set
            // either way.
            binding.tvExp.visibility = if (act.exp == 0) View.GONE else View.VISIBLE
            binding.tvGold.visibility = if (act.gold == 0) View.GONE else View.VISIBLE
            binding.tvDiamond.visibility = if (act.diamond == 0) View.GONE else View.VISIBLE
            binding.tvExp.text = "x" + act.getExpText()
            binding.tvGold.text = "x" + act.getGoldText()
            binding.tvDiamond.let {
                // Diamond text is written only for positive amounts and shows diamond divided by
                // 100 using integer division. For example, 250 is shown as x2.
                if (act.diamond > 0)
                {
                    it.text = "x" + (act.diamond / 100)
                }
            }

            binding.tvReceiveData.text = DateFormatUtil.formatChineseDate(act.create_time)

            // Holders are recycled, so the margin is set on every bind. Rows that are not last get
            // 0, so a row that was once last does not keep its 10pt margin.
            val lp = binding.root.layoutParams as ViewGroup.MarginLayoutParams
            lp.bottomMargin =
                AutoSizeUtils.pt2px(LiveApp.context, if (lastItem) 10f else 0f)
            binding.root.layoutParams = lp
        }
    }
}
