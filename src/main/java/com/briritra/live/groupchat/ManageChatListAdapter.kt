/*
 * Shows a group chat as a RecyclerView list in which each row displays either the current user's
 * own message block or another member's block. The choice depends on whether the message's
 * sender_uid equals MyUserInstance.idIntOr0. All rows come from one list, kept oldest at the top:
 * history is prepended and new messages are appended. Each mutating method edits that list and
 * then sends the matching notify call. Clicks are passed to a single Listener, which the host must
 * set before the callbacks can fire. Send and upload state is keyed by tmid, while deletion is
 * keyed by seq.
 */
package com.briritra.live.groupchat

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rendatra.live.app.R
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.ItemManageChatBinding
import com.briritra.live.utils.DateFormatUtil
import com.briritra.live.utils.DensityUtils
import kotlin.math.abs

class ManageChatListAdapter(
    val inflater: LayoutInflater, val groupId: Long
) : RecyclerView.Adapter<ManageChatListAdapter.VH>() {
    /**
     * Callbacks for row clicks; each receives the tapped message and the clicked view.
     */
    interface Listener {
        /**
         * Receives the failed message's content and tmid, with an empty string substituted for
         * either value when it is null.
         */
        fun onResend(text: String, tmid: String)
        fun onImageClick(
            msg: GroupChatMessage,
            view: View,
        )
        fun onSelfContentClick(
            msg: GroupChatMessage,
            view: View,
        )
        fun onOtherAvatarClick(
            msg: GroupChatMessage,
            view: View,
        )
        fun onOtherContentClick(
            msg: GroupChatMessage,
            view: View,
        )
    }
    class VH(val binding: ItemManageChatBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holds the row order; its position indexes are the adapter positions used in every notify
     * call.
     */
    private val dataList = ArrayList<GroupChatMessage>()
    private var listener: Listener? = null


    /**
     * Read once when the adapter is built; row binding compares against MyUserInstance.idIntOr0
     * directly.
     */
    var myUid: Long = MyUserInstance.idIntOr0

    fun setListener(l: Listener) {
        listener = l
    }

    /**
     * Hides both message blocks, leaving only the time header and padding of the row.
     */
    private fun showEnter(binding: ItemManageChatBinding) {
        binding.llSelf.isVisible = false
        binding.llOther.isVisible = false
    }

    private fun showSelf(binding: ItemManageChatBinding) {
        binding.llSelf.isVisible = true
        binding.llOther.isVisible = false
    }

    private fun showOther(binding: ItemManageChatBinding) {
        binding.llSelf.isVisible = false
        binding.llOther.isVisible = true
    }

    /**
     * Rows are recycled, so each branch below resets visibility and click listeners instead of
     * relying on earlier state.
     */
    private fun bindOther(binding: ItemManageChatBinding, msg: GroupChatMessage) {
        Glide.with(binding.ivOther).load(msg.avatar)
            .placeholder(R.mipmap.avatar_default)
            .error(R.mipmap.avatar_default)
            .into(binding.ivOther)

        binding.tvOtherName.text = msg.nick_name
        if (msg.content.isNotEmpty()) {
            binding.tvOtherContent.text = msg.content
            binding.tvOtherContent.isVisible = true
        } else {
            binding.tvOtherContent.isVisible = false
        }
        if (msg.image_url.isNotEmpty()) {
            binding.ivOtherContent.isVisible = true
            val layoutParams = binding.ivOtherContent.layoutParams
            val maxWidth = DensityUtils.dp2px(150f)
            // Only the height is derived, from a fixed 150dp width; for example, a 400-wide by
            // 300-high image gives a scale of 0.75 and a height of 112.5dp in pixels, truncated. A
            // zero dimension means the size is unknown, so the view falls back to wrap_content.
            if (msg.image_height != 0 && msg.image_width != 0) {
                val scale = 1.0 * msg.image_height / msg.image_width
                layoutParams.height = (maxWidth * scale).toInt()
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                //使用默认高度
            }
            binding.ivOtherContent.layoutParams = layoutParams

            Glide.with(binding.ivOtherContent).load(msg.image_url)
                .placeholder(R.mipmap.avatar_default)
                .error(R.mipmap.avatar_default)
                .into(binding.ivOtherContent)
            binding.ivOtherContent.setOnClickListener {
                listener?.onImageClick(msg, it)
            }

        } else {
            binding.ivOtherContent.isVisible = false
            binding.ivOtherContent.setOnClickListener(null)
        }
        // Role 2 shows the anchor badge and role 1 shows the manager badge; any other role hides
        // both.
        if (msg.role == 2) {
            binding.ivAnchor.isVisible = true
            binding.ivManager.isVisible = false
            binding.ivManager.isVisible = false
        } else if (msg.role == 1) {
            binding.ivAnchor.isVisible = false
            binding.ivManager.isVisible = true
        } else {
            binding.ivAnchor.isVisible = false
            binding.ivManager.isVisible = false
        }
        binding.ivOther.setOnClickListener {
            listener?.onOtherAvatarClick(msg, it)
        }
        binding.llOtherContent.setOnClickListener {
            listener?.onOtherContentClick(msg, it)
        }
    }

    /**
     * Mirrors bindOther for the user's own block, and adds the send-failed and upload-progress
     * indicators.
     */
    private fun bindSelf(binding: ItemManageChatBinding, msg: GroupChatMessage) {
        // When logged out, the default avatar is set directly without loading msg.avatar.
        if (MyUserInstance.isLogin) {
            Glide.with(binding.ivSelfAvatar).load(msg.avatar)
                .placeholder(R.mipmap.avatar_default)
                .error(R.mipmap.avatar_default)
                .into(binding.ivSelfAvatar)
        } else {
            binding.ivSelfAvatar.setImageResource(R.mipmap.avatar_default)
        }
        binding.ivManagerMy.isVisible = msg.role == 1
        if (msg.content.isNotEmpty()) {
            binding.tvSelfContent.isVisible = true
            binding.tvSelfContent.text = msg.content

        } else {
            binding.tvSelfContent.isVisible = false
        }
        if (msg.image_url.isNotEmpty()) {
            Glide.with(binding.ivSelfContent).load(msg.image_url)
                .placeholder(R.mipmap.avatar_default)
                .error(R.mipmap.avatar_default)
                .into(binding.ivSelfContent)
            val layoutParams = binding.ivSelfContent.layoutParams
            val maxWidth = DensityUtils.dp2px(150f)
            if (msg.image_height != 0 && msg.image_width != 0) {
                val scale = 1.0 * msg.image_height / msg.image_width
                layoutParams.height = (maxWidth * scale).toInt()
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                //使用默认高度
            }
            binding.ivSelfContent.layoutParams = layoutParams
            binding.ivSelfContent.isVisible = true
            binding.ivSelfContent.setOnClickListener {
                listener?.onImageClick(msg, it)
            }
        } else {
            binding.ivSelfContent.isVisible = false
            binding.ivSelfContent.setOnClickListener(null)
        }
        //发送失败的消息
        if (msg.isSendFailed) {
            binding.ivSendFailed.isVisible = true
            binding.ivUploading.isVisible = false
            binding.pbUploading.isVisible = false
            // Hides the failure icon as soon as it is tapped, but isSendFailed stays true on the
            // message, so a later rebind shows the icon again.
            binding.ivSendFailed.setOnClickListener {
                listener?.onResend(msg.content ?: "", msg.tmid ?: "")
                binding.ivSendFailed.isVisible = false
            }
        } else {
            binding.ivSendFailed.isVisible = false
            if (msg.isUploading) {
                //正在上传中
                binding.ivUploading.isVisible = true
                binding.pbUploading.isVisible = true
                // progressRate is a fraction that is scaled to the bar's 0 to 100 range; for
                // example, 0.37 becomes 37.
                binding.pbUploading.progress = (msg.progressRate * 100).toInt()
            } else {
                binding.ivUploading.isVisible = false
                binding.pbUploading.isVisible = false
            }
        }

        binding.tvSelfContent.setOnClickListener {
            listener?.onSelfContentClick(msg, it)
        }

    }


    /**
     * Scans the whole list, so if several messages share the seq, the last one is removed; nothing
     * happens when no message matches.
     */
    fun delMsg(seq: Long) {
        var pos = -1
        dataList.forEachIndexed { index, message ->
            if (message.seq == seq) {
                pos = index
            }
        }
        if (pos > -1) {
            dataList.removeAt(pos)
            notifyItemRemoved(pos)
        }
    }

    /**
     * Appends to the end; the row above it is rebound too, so it drops the bottom padding of the
     * last row.
     */
    fun addNewMessage(message: GroupChatMessage) {
        dataList.add(message)
        notifyItemInserted(dataList.size - 1)
        // With a single row there is no previous row to rebind.
        if (dataList.size > 1) notifyItemChanged(dataList.size - 2)
    }

    /**
     * Every row is gone, so a full refresh is used instead of a ranged removal.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearAll(){
        dataList.clear()
        notifyDataSetChanged()
    }

    /**
     * The return exits onSendFailed itself because forEachIndexed is inline, so only the first
     * message with this tmid is marked.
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
     * Updates every message with this tmid; once progress reaches 1.0 the uploading flag is
     * cleared, and the rebind hides the bar.
     */
    fun setUploadingProgress(tmid: String, progress: Double) {
        dataList.forEachIndexed { index, msg ->
            if (msg.tmid == tmid) {
                msg.progressRate = progress
                if (progress >= 1.0) {
                    msg.isUploading = false
                }
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Changes only the model and sends no notify call, since seq is not displayed; this lets
     * delMsg later find a locally sent message by its server seq.
     */
    fun setSeq(seq: Long, tmid: String) {
        dataList.forEach {
            if (it.tmid == tmid) {
                it.seq = seq
            }
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val binding = holder.binding
        val msg = dataList[position]
        val prev = if (position > 0) dataList[position - 1] else null
        // A row hides its time header when it is within 60 send_time units of the previous
        // message, which is why the first row always shows one. send_time is multiplied by 1000
        // before formatting; for example, 100 and 150 are grouped together, while 100 and 161 are
        // not.
        if (prev != null && abs(prev.send_time - msg.send_time) <= 60) {
            binding.tvTime.isVisible = false
        } else {
            binding.tvTime.isVisible = true
            binding.tvTime.text = DateFormatUtil.formatMonthDayTime(msg.send_time * 1000)
        }
        // Only the last row gets 12dp of bottom padding, and the others reset it to zero because
        // rows are recycled.
        if (position == itemCount - 1) {
            val bottom = DensityUtils.dp2px(12f)
            binding.root.setPadding(0, 0, 0, bottom)
        } else {
            binding.root.setPadding(0, 0, 0, 0)
        }

        // Messages with a null sender_uid fall through and are shown as another member's message.
        if (msg.sender_uid != null && msg.sender_uid == MyUserInstance.idIntOr0) {
            //显示自己
            showSelf(binding)
            bindSelf(holder.binding, msg)
            return
        }
        showOther(binding)
        bindOther(holder.binding, msg)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // Inflated with its parent, so the root's layout params from XML are applied.
        val binding = ItemManageChatBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The batch is inserted at the top in the order it is given, and existing rows shift down by
     * its size; the row that was first before the insert is not rebound.
     */
    fun addChatHistory(msgGroup: ArrayList<GroupChatMessage>) {
        dataList.addAll(0, msgGroup)
        notifyItemRangeInserted(0, msgGroup.size)
    }

}
