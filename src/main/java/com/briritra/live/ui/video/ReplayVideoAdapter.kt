/*
 * Binds replay VideoData rows to a title and a date label, and keeps a LiveBean map keyed by
 * anchor id that updateStatus refills before every row is redrawn.
 */
package com.briritra.live.ui.video

import com.briritra.live.adapter.recyclerview.BaseBindingAdapter
import com.briritra.live.databinding.ItemReplayListV2Binding
import com.briritra.live.ui.live.LiveBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

class ReplayVideoAdapter : BaseBindingAdapter<VideoData, ItemReplayListV2Binding>() {
    val count: Int
        get() = getDefItemCount()

    private val statusList = HashMap<Long, LiveBean>()

    fun updateStatus(list: List<LiveBean>){
        list.forEach{
            // A null anchorid is stored under 0L, and a later bean with the same id replaces the
            // earlier one.
            statusList[it.anchorid ?: 0L] = it
        }
        notifyDataSetChanged()
    }

    override fun onBinding(binding: ItemReplayListV2Binding, bean: VideoData) {
        binding.run {
            tvTitle.text = bean.title
            // create_time may be given in milliseconds or in seconds
            tvDate.text = bean.create_time.run {
                // Values above 10000000000 are taken as milliseconds, smaller ones as seconds:
                // 1700000000 becomes 1700000000000 ms after the multiply.
                if (bean.create_time > 10000000000) SimpleDateFormat("MM-dd HH:mm").format(Date(this))
                else SimpleDateFormat("MM-dd HH:mm").format(Date(this * 1000L))
            }
        }
    }

    fun clearData() {
        setNewInstance(null)
    }

    fun hasData() = getDefItemCount() > 0
}
