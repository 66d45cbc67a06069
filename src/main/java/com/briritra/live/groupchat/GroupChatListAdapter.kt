/*
 * Shows a group chat as a RecyclerView list in which every row uses one layout with three
 * sections: your own message, another member's message, and a join notice. Only one section is
 * made visible per row. Callers change the row data by adding older messages at the top, adding
 * new ones at the bottom, or deleting and banning messages. They track outgoing messages by tmid
 * to update seq, failure state and upload progress. onBindViewHolder picks the section from the
 * message type and from uid compared with myUid. Taps are forwarded to the Listener if one is set.
 */
package com.briritra.live.groupchat

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rendatra.live.app.R
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.ItemGroupChatBinding
import com.briritra.live.utils.DateFormatUtil
import com.briritra.live.utils.DensityUtils
import kotlin.math.abs

class GroupChatListAdapter(val inflater: LayoutInflater, val groupId: Long) :
    RecyclerView.Adapter<GroupChatListAdapter.VH>() {

    /**
     * Stays null until setListener is called; every forward uses a safe call, so taps before that
     * do nothing.
     */
    private var listener: Listener? = null
    /**
     * Ordered oldest first, because history goes in at index 0 and new messages are appended;
     * adapter positions equal list indices.
     */
    private val dataList: ArrayList<GroupChatMessage> = ArrayList()
    /**
     * Read once when the adapter is created; setMyUid replaces it, but rows already bound keep
     * their layout until they are rebound.
     */
    private var myUid: Long = MyUserInstance.getIdIntOr0()

    class VH(val binding: ItemGroupChatBinding) : RecyclerView.ViewHolder(binding.root)

    private fun onImageClick(message: GroupChatMessage, view: View) {
        listener?.onImageClick(message, view)
    }

    private fun onSelfContentClick(message: GroupChatMessage, view: View) {
        listener?.onSelfContentClick(message, view)
    }

    /**
     * A long press reports the same onSelfContentClick callback as a tap and returns true to
     * consume the event.
     */
    private fun onSelfContentLongClick(message: GroupChatMessage, view: View): Boolean {
        listener?.onSelfContentClick(message, view)
        return true
    }

    private fun onOtherAvatarClick(message: GroupChatMessage, view: View) {
        listener?.onOtherAvatarClick(message, view)
    }

    private fun onOtherContentClick(message: GroupChatMessage, view: View) {
        listener?.onOtherContentClick(message, view)
    }

    /**
     * Like the self version, a long press is reported as a content click and consumed.
     */
    private fun onOtherContentLongClick(message: GroupChatMessage, view: View): Boolean {
        listener?.onOtherContentClick(message, view)
        return true
    }

    /**
     * Every visibility and listener is set on both branches because recycled rows keep whatever
     * the previous message left on them.
     */
    private fun bindOther(binding: ItemGroupChatBinding, message: GroupChatMessage) {
        Glide.with(binding.ivOther)
            .load(message.avatar)
            .placeholder(R.mipmap.avatar_default)
            .error(R.mipmap.avatar_default)
            .into(binding.ivOther)

        binding.tvOtherName.text = message.nick_name

        // text
        if (!message.content.isNullOrEmpty()) {
            binding.tvOtherContent.text = message.content
            binding.tvOtherContent.visibility = View.VISIBLE
        } else {
            binding.tvOtherContent.visibility = View.GONE
        }

        // pic
        if (!message.image_url.isNullOrEmpty()) {
            binding.ivOtherContent.visibility = View.VISIBLE

            val layoutParams = binding.ivOtherContent.layoutParams
            // A zero dimension means the size is unknown, so the view wraps the loaded image;
            // otherwise the height is scaled to a 150dp width and only the height is set here.
            if (message.image_height == 0 || message.image_width == 0) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                val width = DensityUtils.dpToPx(150f)
                // Converting to Double avoids integer division. For example, a 300 wide, 600 high
                // image at 450 px for 150dp gives 600.0 / 300 * 450 = 900 px. With plain ints,
                // 300/600 would give 0.
                val height = message.image_height.toDouble() / message.image_width * width
                layoutParams.height = height.toInt()
            }
            binding.ivOtherContent.layoutParams = layoutParams

            Glide.with(binding.ivOtherContent)
                .load(message.image_url)
                .placeholder(R.mipmap.avatar_default)
                .error(R.mipmap.avatar_default)
                .into(binding.ivOtherContent)

            binding.ivOtherContent.setOnClickListener {
                onImageClick(message, it)
            }
            binding.ivOtherContent.setOnLongClickListener {
                onOtherContentLongClick(message, it)
            }

        } else {
            binding.ivOtherContent.visibility = View.GONE
            binding.ivOtherContent.setOnClickListener(null)
        }

        // role
        if (message.role == 2) {
            binding.ivAnchor.visibility = View.VISIBLE
            binding.ivManager.visibility = View.GONE
        } else if (message.role == 1) {
            binding.ivAnchor.visibility = View.GONE
            binding.ivManager.visibility = View.VISIBLE
        } else {
            binding.ivAnchor.visibility = View.GONE
            binding.ivManager.visibility = View.GONE
        }

        binding.ivOther.setOnClickListener {
            onOtherAvatarClick(message, it)
        }
        binding.llOtherContent.setOnClickListener {
            onOtherContentClick(message, it)
        }
    }

    /**
     * Own messages add send state to the bubble: a retry icon on failure, or an upload indicator
     * and progress while uploading.
     */
    private fun bindSelf(binding: ItemGroupChatBinding, message: GroupChatMessage) {
        // avatar
        if (MyUserInstance.isLogin) {
            Glide.with(binding.ivSelfAvatar)
                .load(message.avatar)
                .placeholder(R.mipmap.avatar_default)
                .error(R.mipmap.avatar_default)
                .into(binding.ivSelfAvatar)
        } else {
            binding.ivSelfAvatar.setImageResource(R.mipmap.avatar_default)
        }
        binding.ivManagerMy.visibility = if (message.role == 1) View.VISIBLE else View.GONE

        // text
        if (!message.content.isNullOrEmpty()) {
            binding.tvSelfContent.visibility = View.VISIBLE
            binding.tvSelfContent.text = message.content
        } else {
            binding.tvSelfContent.visibility = View.GONE
        }

        // image
        if (!message.image_url.isNullOrEmpty()) {
            Glide.with(binding.ivSelfContent)
                .load(message.image_url)
                .placeholder(R.mipmap.avatar_default)
                .error(R.mipmap.avatar_default)
                .into(binding.ivSelfContent)

            val layoutParams = binding.ivSelfContent.layoutParams
            if (message.image_height == 0 || message.image_width == 0) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                val width = DensityUtils.dpToPx(150f)
                val height = message.image_height.toDouble() / message.image_width * width
                layoutParams.height = height.toInt()
            }
            binding.ivSelfContent.layoutParams = layoutParams

            binding.ivSelfContent.visibility = View.VISIBLE
            binding.ivSelfContent.setOnClickListener {
                onImageClick(message, it)
            }
            binding.ivSelfContent.setOnLongClickListener {
                onSelfContentLongClick(message, it)
            }
        } else {
            binding.ivSelfContent.visibility = View.GONE
            binding.ivSelfContent.setOnClickListener(null)
        }

        // Failure takes priority over uploading: the retry icon is shown and both upload
        // indicators are hidden, even if isUploading is still true.
        if (message.isSendFailed) {
            binding.ivSendFailed.visibility = View.VISIBLE
            binding.ivUploading.visibility = View.GONE
            binding.pbUploading.visibility = View.GONE
            binding.ivSendFailed.setOnClickListener {
                onResendClick(message, binding, it)
            }
        } else {
            binding.ivSendFailed.visibility = View.GONE
            // progress
            if (message.isUploading) {
                binding.ivUploading.visibility = View.VISIBLE
                binding.pbUploading.visibility = View.VISIBLE
                // progressRate is treated as a fraction scaled by 100, so 0.37 becomes 37.
                binding.pbUploading.progress = (message.progressRate * 100).toInt()
            } else {
                binding.ivUploading.visibility = View.GONE
                binding.pbUploading.visibility = View.GONE
            }
        }
        binding.tvSelfContent.setOnClickListener {
            onSelfContentClick(message, it)
        }
    }

    /**
     * Null content or tmid is sent as an empty string. Only the icon is hidden here;
     * message.isSendFailed is left unchanged, so a later rebind can show the icon again.
     */
    private fun onResendClick(message: GroupChatMessage, binding: ItemGroupChatBinding, view: View) {
        listener?.onResend(message.content ?: "", message.tmid ?: "")
        binding.ivSendFailed.visibility = View.GONE
    }

    /**
     * Each show method makes exactly one of the three sections visible.
     */
    private fun showEnter(binding: ItemGroupChatBinding) {
        binding.llSelf.visibility = View.GONE
        binding.llOther.visibility = View.GONE
        binding.llEnter.visibility = View.VISIBLE
    }

    private fun showOther(binding: ItemGroupChatBinding) {
        binding.llSelf.visibility = View.GONE
        binding.llOther.visibility = View.VISIBLE
        binding.llEnter.visibility = View.GONE
    }

    private fun showSelf(binding: ItemGroupChatBinding) {
        binding.llSelf.visibility = View.VISIBLE
        binding.llOther.visibility = View.GONE
        binding.llEnter.visibility = View.GONE
    }

    /**
     * The block keeps its own order and goes before all current rows, so every existing position
     * shifts up by msgGroup.size.
     */
    fun addChatHistory(msgGroup: ArrayList<GroupChatMessage>) {
        dataList.addAll(0, msgGroup)
        notifyItemRangeInserted(0, msgGroup.size)
    }

    fun addNewMessage(message: GroupChatMessage) {
        dataList.add(message)
        notifyItemInserted(dataList.size - 1)
        // The former last row is rebound so it loses the extra bottom padding that
        // onBindViewHolder gives only to the final position.
        if (dataList.size > 1) notifyItemChanged(dataList.size - 2)
    }

    /**
     * Removes every message whose uid matches, keeping the others in order, then redraws the whole
     * list.
     */
    fun banMsg(uid: Long) {
        val list: ArrayList<GroupChatMessage> = ArrayList()
        for (message in dataList) {
            if (message.uid != uid) {
                list.add(message)
            }
        }
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearAll() {
        dataList.clear()
        notifyDataSetChanged()
    }

    /**
     * The loop runs over the whole list and keeps the last matching index, so only one row is
     * removed even if several share the seq. Nothing happens when there is no match.
     */
    fun delMsg(seq: Long) {
        var delIndex = -1
        for ((i, message) in dataList.withIndex()) {
            if (message.seq == seq) {
                delIndex = i
            }
        }
        if (delIndex > -1) {
            dataList.removeAt(delIndex)
            notifyItemRemoved(delIndex)
        }
    }

    fun getMyUid(): Long {
        return myUid
    }

    fun setMyUid(myUid: Long) {
        this.myUid = myUid
    }

    /**
     * Only the first message with this tmid is marked failed and redrawn; the loop stops there.
     */
    fun onSendFailed(tmid: String) {
        for ((i, message) in dataList.withIndex()) {
            if (message.tmid == tmid) {
                message.isSendFailed = true
                notifyItemChanged(i)
                return
            }
        }
    }

    fun setListener(l: Listener) {
        this.listener = l
    }

    /**
     * Every message with this tmid gets the server seq, which delMsg later matches on. No redraw
     * is requested because no bound view shows seq.
     */
    fun setSeq(seq: Long, tmid: String) {
        for (message in dataList) {
            if (message.tmid == tmid) {
                message.seq = seq
            }
        }
    }

    /**
     * A progress of 1 or more ends the upload state, so the next bind hides the indicators. Every
     * match is updated and redrawn.
     */
    fun setUploadingProgress(tmid: String, progress: Double) {
        for ((i, message) in dataList.withIndex()) {
            if (message.tmid == tmid) {
                message.progressRate = progress
                if (progress >= 1) {
                    message.isUploading = false
                }
                notifyItemChanged(i)
            }
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val binding = holder.binding
        val message = dataList[position]
        val preMsg: GroupChatMessage? =
            if (position > 0) dataList[position - 1] else null

        // The time header is hidden when this message is within 60 of the previous one in either
        // direction. For example, 1000 then 1050 hides it, while 1000 then 1061 shows it.
        // send_time is multiplied by 1000 for formatting, so it is held in seconds.
        if (preMsg != null && abs(preMsg.send_time - message.send_time) <= 60) {
            binding.tvTime.visibility = View.GONE
        } else {
            binding.tvTime.visibility = View.VISIBLE
            binding.tvTime.text =
                DateFormatUtil.formatMonthDayTime(message.send_time * 1000)
        }

        // Only the final row gets 12dp of bottom padding; other rows reset it because views are
        // recycled.
        if (position == itemCount - 1) {
            binding.root.setPadding(0, 0, 0, DensityUtils.dpToPx(12f))
        } else {
            binding.root.setPadding(0, 0, 0, 0)
        }

        // Type is checked before uid, so a type 1 or type 2 message never shows a chat bubble,
        // even if it is your own.
        if (message.type == 1) {
            // type=1成员进群
            showEnter(binding)

        } else if (message.type == 2) {
            // type 2: nothing to bind
            binding.llSelf.visibility = View.GONE
            binding.llOther.visibility = View.GONE
            binding.llEnter.visibility = View.GONE
        } else if (message.uid == myUid) {
            showSelf(binding)
            bindSelf(holder.binding, message)
        } else {
            showOther(binding)
            bindOther(holder.binding, message)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // attachToParent is false because RecyclerView adds the row view itself.
        return VH(ItemGroupChatBinding.inflate(this.inflater, parent, false))
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * There are no separate long-press callbacks; long presses on content arrive through the
     * content click methods.
     */
    interface Listener {
        fun onResend(text: String, tmid: String)
        fun onSelfContentClick(msg: GroupChatMessage, view: View)
        fun onOtherAvatarClick(msg: GroupChatMessage, view: View)
        fun onOtherContentClick(msg: GroupChatMessage, view: View)
        fun onImageClick(msg: GroupChatMessage, view: View)
    }

}
