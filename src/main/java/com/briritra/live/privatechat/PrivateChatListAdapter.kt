/*
 * RecyclerView adapter that lists private chat messages from oldest to newest. Older history pages
 * are added at the front, new messages at the end, and a failed send is found by its tmid so its
 * row shows a retry icon. Each row picks the self or other layout by calling isSelf with
 * roomAnchorId. A time header appears when the gap to the previous message is large enough.
 * Tapping the retry icon passes the message's content and tmid to the Listener set through
 * setListener.
 */
package com.briritra.live.privatechat

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rendatra.live.app.R
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.ItemPrivateChatBinding
import com.briritra.live.utils.DateFormatUtil
import com.briritra.live.utils.DensityUtils
import kotlin.math.abs

class PrivateChatListAdapter(val inflater: LayoutInflater, val roomAnchorId: Long) : RecyclerView.Adapter<PrivateChatListAdapter.VH>() {
    /**
     * Kept in order from oldest to newest, so position 0 holds the oldest loaded message.
     */
    private val dataList = ArrayList<PrivateChatMessage>()

    private var listener: Listener? = null

    var myUid: Long = MyUserInstance.getIdIntOr0()

    @SuppressLint("NotifyDataSetChanged")
    fun clearAll() {
        dataList.clear()
        notifyDataSetChanged()
    }

    /**
     * Puts the older page in front in its given order and notifies only the inserted range, so
     * existing rows keep their views.
     */
    fun addChatHistory(msgGroup: ArrayList<PrivateChatMessage>) {
        dataList.addAll(0, msgGroup)
        notifyItemRangeInserted(0, msgGroup.size)
    }

    fun addNewMessage(message: PrivateChatMessage) {
        dataList.add(message)
        notifyItemInserted(dataList.size - 1)
        // The row that used to be last is rebound so it drops the extra bottom padding, which only
        // the last position gets.
        if (dataList.size > 1) notifyItemChanged(dataList.size - 2)
    }

    /**
     * Marks only the first message whose tmid matches, then returns; if nothing matches, nothing
     * changes.
     */
    fun onSendFailed(tmid: String) {
        dataList.forEachIndexed { index, msg ->
            if (msg.tmid == tmid) {
                msg.isSendFailed = true
                notifyItemChanged(index)
                return
            }
        }
    }


    /**
     * Walks back from the newest message over at most count messages. Each self message that did
     * not fail adds one, and reaching count returns true. Meeting a message from roomAnchorId
     * returns false, and so does looking at more than count messages. Example: with count 2, if
     * the last two are self and sent, it returns true; if the newest one failed, the third look
     * goes past count and it returns false. An empty list returns true only when count is 0 or
     * less.
     */
    fun isLastMessageAllSelf(count: Int): Boolean {
        var index = dataList.size - 1
        var countTemp = 0
        var indexTemp = 0
        while (index > -1) {
            indexTemp++
            if (indexTemp > count) {
                return false
            } else {
                if (dataList[index].isSelf(roomAnchorId) && !dataList[index].isSendFailed) {
                    countTemp++
                }
                if (countTemp >= count) {
                    return true
                }
                if (!dataList[index].isSelf(roomAnchorId)) {
                    return false
                }
            }
            index--
        }
        return  countTemp >= count
    }



    override fun getItemCount() = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemPrivateChatBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val binding = holder.binding
        val data = dataList[position]

        val preMsg: PrivateChatMessage? = if (position > 0) dataList[position - 1] else null
        // send_time is in seconds, since it is multiplied by 1000 for formatting. For example,
        // times 100 then 170 give a gap of 70, which is over 60, so the header shows.
        if (preMsg == null || abs(preMsg.send_time - data.send_time) > 60) {
            binding.tvTime.visibility = View.VISIBLE
            val time = DateFormatUtil.formatMonthDayTime(data.send_time * 1000)
            binding.tvTime.text = time
        } else {
            binding.tvTime.visibility = View.GONE
        }

        // Only the last row gets 12dp of bottom space; other rows are reset because holders are
        // reused.
        if (position == itemCount - 1) {
            binding.root.setPadding(0, 0, 0, DensityUtils.dp2px(12f))
        } else {
            binding.root.setPadding(0, 0, 0, 0)
        }

        if (data.isSelf(roomAnchorId)) {
            binding.llSelf.visibility = View.VISIBLE
            binding.llOther.visibility = View.GONE
            bindSelf(holder.binding, data)
        } else {
            binding.llSelf.visibility = View.GONE
            binding.llOther.visibility = View.VISIBLE
            bindOther(holder.binding, data)
        }
    }


    private fun bindOther(binding: ItemPrivateChatBinding, data: PrivateChatMessage) {
        Glide.with(binding.ivOther).load(data.avatar)
            .placeholder(R.mipmap.avatar_default)
            .error(R.mipmap.avatar_default)
            .into(binding.ivOther)
        binding.tvOtherName.text = data.nick_name
        binding.tvOtherContent.text = data.content
    }

    private fun bindSelf(binding: ItemPrivateChatBinding, data: PrivateChatMessage) {
        // A user who is not logged in always sees the default avatar.
        if (MyUserInstance.isLogin()) {
            Glide.with(binding.ivSelfAvatar).load(data.avatar)
                .placeholder(R.mipmap.avatar_default)
                .error(R.mipmap.avatar_default)
                .into(binding.ivSelfAvatar)
        } else {
            binding.ivSelfAvatar.setImageResource(R.mipmap.avatar_default)
        }
        binding.tvSelfContent.text = data.content

        // Visibility is set in both branches because a reused holder may still show the icon from
        // a failed row.
        if (data.isSendFailed) {
            binding.ivSendFailed.visibility = View.VISIBLE
            binding.ivSendFailed.setOnClickListener {
                resend(data, binding, it)
            }
        } else {
            binding.ivSendFailed.visibility = View.GONE
        }

    }

    private fun resend(
        data: PrivateChatMessage,
        binding: ItemPrivateChatBinding,
        view: View
    ) {
        // A null content or tmid is passed as an empty string, and the icon is hidden at once
        // without waiting for the listener.
        listener?.onResend(data.content ?: "", data.tmid ?: "")
        binding.ivSendFailed.visibility = View.GONE
    }


    class VH(val binding: ItemPrivateChatBinding) : RecyclerView.ViewHolder(binding.root)

    interface Listener {
        fun onResend(text: String, tmid: String)
    }

    fun setListener(l: Listener) {
        listener = l
    }

}
