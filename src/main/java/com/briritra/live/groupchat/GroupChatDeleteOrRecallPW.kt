/*
 * Builds a small popup offering one action on a group chat message: delete, after a confirm
 * dialog, or recall. bind() must run before show(), because show() reads the lateinit msg. The
 * caller's Callback.onSuccess(seq, isRecall) fires only from the success lambda of the GroupChatVM
 * request. The popup closes itself on every tap, whatever the request's outcome.
 */
package com.briritra.live.groupchat

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.PopGroupChatDelBinding
import com.briritra.live.ui.dialog.ConfirmDialogBuilder
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.ToastUtils

class GroupChatDeleteOrRecallPW(
    val ctx: Activity,
    val binding: PopGroupChatDelBinding = PopGroupChatDelBinding.inflate(
        LayoutInflater.from(ctx)
    )
) : PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    private lateinit var msg: GroupChatMessage

    /**
     * Only TYPE_DEL selects delete, and any other value, not just TYPE_RECALL, selects recall.
     * Returning this allows bind(...).show(...) to be chained.
     */
    fun bind(msg: GroupChatMessage, groupId: Long, type: Int, onDelOrRecall: Callback): GroupChatDeleteOrRecallPW {
        this.msg = msg
        // 删除
        if (type == TYPE_DEL) {
            binding.del.text = "删除"
            binding.del.setOnClickListener {
                val confirmDialog = ConfirmDialogBuilder(ctx).apply {
                    titleText = "温馨提示"
                    messageText = "确定删除这条消息？"
                    confirmText = "确定"
                    callback = ConfirmDialogBuilder.ConfirmCallback {
                        // Each request uses a new GroupChatVM. Deletion reports isRecall = false.
                        GroupChatVM().delMsgFromFansGroup(groupId = groupId, seq = msg.seq,
                            onDelSuccess = {
                                onDelOrRecall.onSuccess(msg.seq, false)
                            }
                        )
                        it.dismiss()
                    }
                }
                confirmDialog.build()
                confirmDialog.reshow()
                // The popup closes as soon as the dialog appears, and the delete request runs only
                // from the dialog's confirm.
                dismiss()
            }
        } else { // 撤回
            binding.del.text = "撤回"
            binding.del.setOnClickListener {
                // A message that failed to send gets a toast, and no recall request is made.
                if (msg.isSendFailed) {
                    ToastUtils.showMessage("消息未发送成功")
                } else {
                    GroupChatVM().recallMsgFromFansGroup(groupId = groupId, seq = msg.seq,
                        onRecallSuccess = {
                            onDelOrRecall.onSuccess(msg.seq, true)
                        })
                }
                dismiss()
            }
        }
        return this
    }

    fun show(parent: View, view: View) {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        // The x offset depends on whether the message's uid equals the current user's id: 260dp if
        // it does, 36dp otherwise. The y offset is 75dp above the anchor's top in the window. For
        // example, an anchor at y = 500px at density 2 gives 500 − 150 = 350px.
        showAtLocation(
            parent,
            Gravity.NO_GRAVITY,
            if (msg.uid == MyUserInstance.getIdIntOr0()) DensityUtils.dpToPx(260f) else DensityUtils.dpToPx(36f),
            location[1] - DensityUtils.dpToPx(75f)
        )
    }

    interface Callback {
        fun onSuccess(delSeq: Long, isRecall: Boolean)
    }

    companion object {
        val TYPE_DEL = 0
        val TYPE_RECALL = 1
    }

    init {
        contentView = binding.root
        // 设置背景透明,使得popup周围没有阴影
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 设置点击外部可以取消
        isOutsideTouchable = true
    }
}
