/*
 * A popup with three actions on the sender of one group chat message: mute, kick and private chat.
 * The caller builds it, then calls bind with the message and group id to attach the button
 * handlers. Each handler passes the work to a dialog, a new view model or another screen, and then
 * dismisses the popup.
 */
package com.briritra.live.groupchat

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.briritra.live.databinding.PopGroupChatOpBinding
import com.briritra.live.privatechat.ManageChatActivity
import com.briritra.live.privatechat.PrivateChatPersonBean
import com.briritra.live.ui.dialog.ConfirmDialogBuilder
import com.briritra.live.utils.ToastUtils

class GroupChatOperationPW(
    val ctx: Activity,
    val binding: PopGroupChatOpBinding = PopGroupChatOpBinding.inflate(LayoutInflater.from(ctx)),
) : PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    init {
        contentView = binding.root
        // 设置背景
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 设置点击外部可取消
        isOutsideTouchable = true
    }

    /**
     * Returns this so it can be chained after the constructor. Each call replaces the earlier
     * click listeners.
     */
    fun bind(msg: GroupChatMessage, groupId: Long): GroupChatOperationPW {
        binding.mute.setOnClickListener {
            // The mute dialog takes the group id from the message itself, not from the groupId
            // argument.
            val dialog = GroupUserMuteDialog(ctx, msg, msg.group_id)
            dialog.show()
            this@GroupChatOperationPW.dismiss()
        }
        binding.kick.setOnClickListener {
            val dialog = ConfirmDialogBuilder(ctx).also {
                it.titleText = "温馨提示"
                it.messageText = """确定想要将"${msg.nick_name}"踢出群聊？"""
                it.confirmText = "确定"
                // The kick request is sent only after confirmation, through a freshly created
                // GroupChatVM.
                it.callback = ConfirmDialogBuilder.ConfirmCallback { d ->
                    GroupChatVM().kickUser(groupId, msg.uid)
                    d.dismiss()
                }
            }
            dialog.build()
            dialog.reshow()
            // Dismisses the popup right after the dialog appears, without waiting for the user's
            // answer.
            this@GroupChatOperationPW.dismiss()
        }
        binding.chat.setOnClickListener {
            // 房管与主播不能发起私聊
            if (msg.role == 1) {
                ToastUtils.showMessage("房管之间不能进行私聊")
                this@GroupChatOperationPW.dismiss()
                return@setOnClickListener
            }
            if (msg.role == 2) {
                ToastUtils.showMessage("不能和主播进行私聊")
                this@GroupChatOperationPW.dismiss()
                return@setOnClickListener
            }
            // The chat screen receives the sender's avatar, uid and nickname.
            ManageChatActivity.start(ctx, PrivateChatPersonBean(msg.avatar, msg.uid, msg.nick_name))
            this@GroupChatOperationPW.dismiss()
        }
        return this@GroupChatOperationPW
    }
}
