/*
 * Shows a mute or unmute dialog for the sender of a group chat message. onCreate fills the header
 * from the message, works out a numeric user id and passes it to loadData, which asks ChatPowerVM
 * for that user's mute state. On success, onDataLoaded switches the layout between banned and
 * not-banned modes and wires the buttons. The shared choice object goes to the duration and reason
 * dialogs, and its values are copied into the bean just before the ban callback runs.
 */
package com.briritra.live.ui.liveroom.chat.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.rendatra.live.app.R
import com.briritra.live.data.UserTips
import com.briritra.live.databinding.DialogUserMute2Binding
import com.briritra.live.extend.loadWith
import com.briritra.live.extend.setWindowAttributes
import com.briritra.live.groupchat.GroupMemberBanInfo
import com.briritra.live.groupchat.MuteReasonDialog
import com.briritra.live.groupchat.MuteTimeDialog
import com.briritra.live.im.bean.LiveMessage
import com.briritra.live.ui.liveroom.ChatPowerVM
import com.briritra.live.ui.liveroom.bean.RoomMangerBean
import com.briritra.live.ui.my.noble.NobleCommonUtils
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.extensions.gone
import com.briritra.live.utils.extensions.visible

/**
 * 用户禁言弹窗
 * mContext 上下文
 * roomMessage 被禁言用户的消息
 * groupId 群聊id
 */
class UserMuteDialog(
        val mContext: Context,
        val roomMessage: LiveMessage,
        val groupId: Long,
        val ban: (bean: RoomMangerBean) -> Unit,
        val unBan: (bean: RoomMangerBean) -> Unit
) : Dialog(mContext) {


    /**
     * Inflated when the dialog is constructed, so the views exist before onCreate sets
     * binding.root as the content view.
     */
    val binding = DialogUserMute2Binding.inflate(layoutInflater)

    /** The duration and reason picked in the fans group's choice dialogs, copied into the ban. */
    private val choice = GroupMemberBanInfo()


    /**
     * On failure the loading view stays in place and shows a failure image with its padding
     * removed, and the button is not made visible.
     */
    private fun loadData(userId: Long) {
        ChatPowerVM().getUserPower(userId, groupId) {
            if (it.succeed() && it.data != null) {
                binding.ivLoading.visibility = View.GONE
                binding.btn.visibility = View.VISIBLE
                onDataLoaded(it.data!!)
            } else {
                binding.ivLoading.setPadding(0, 0, 0, 0)
                binding.ivLoading.setImageResource(R.mipmap.ic_load_failed)
            }
        }
    }

    /**
     * When the user is banned, the duration and reason group is hidden and the button is enabled
     * for unbanning. Otherwise the group is shown and the button starts disabled.
     */
    private fun onDataLoaded(mangerState: RoomMangerBean) {
        val isBanned = mangerState.isBanned
        if (isBanned) {
            binding.btn.setBackgroundResource(R.drawable.bac_radios100_db6372)
            binding.group.gone()
            binding.btn.text = "解除禁言"
            binding.btn.isEnabled = true
            binding.tvUserName.isSelected = false
        } else {
            binding.group.visible()
            binding.tvUserName.isSelected = true
            binding.btn.isEnabled = false
        }

        // Replaces the avatar taken from the message with the one returned by the server.
        binding.ivUserHeader.loadWith("${mangerState.target_user_avatar}").placeholder(R.mipmap.avatar_default).into(binding.ivUserHeader)
        // Dismisses the dialog first, then hands the bean to the unBan or ban callback.
        binding.btn.setOnClickListener {
            dismiss()
            if (mangerState.isBanned) {
                unBan(mangerState)
            } else {
                // Copies the picked duration, reason and type into the bean so the ban callback
                // receives them.
                mangerState.ban_time = choice.ban_time
                mangerState.reason = choice.reason
                mangerState.ban_type = choice.ban_type
                ban(mangerState)
            }
        }
        binding.tvChooseBlockDuration.setOnClickListener {
            // The fast-click check stops a double tap from opening two choice dialogs.
            if (!DensityUtils.isFastClick()) {
                MuteTimeDialog(binding, context, choice).show()
            }
        }
        binding.tvChooseBlockReason.setOnClickListener {
            if (!DensityUtils.isFastClick()) {
                MuteReasonDialog(binding, context, choice).show()
            }
        }
        // Sets the noble icon only for levels 1 through 7; any other level leaves ivLevel
        // untouched.
        if (mangerState.target_user_level in 1..7) {
            binding.ivLevel.setImageResource(UserTips.getNobleLevelIcon(mangerState.target_user_level))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window!!.run {
            setWindowAttributes(Gravity.CENTER)
            // The dim flag is set, but the dim amount is zero.
            this.attributes = this.attributes.apply { dimAmount = 0.0F }
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        NobleCommonUtils.userLevelIcon.invoke(roomMessage.level, binding.tvLevel)
        roomMessage.avatar?.let {
            if (it.isNotEmpty()) {
                binding.ivUserHeader.loadWith(it).placeholder(R.mipmap.avatar_default).into(binding.ivUserHeader)
            }
        }
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvUserName.text = roomMessage.getSenderName()

        // Falls back to parsing user_id when uid is 0, so uid 0 with user_id "12345" loads 12345.
        // If parsing throws, runCatching swallows the error and 0 is passed to loadData.
        var longUid = roomMessage.uid
        if (longUid == 0L) {
            kotlin.runCatching {
                longUid = roomMessage.user_id.toLong()
            }
        }
        loadData(longUid)
    }
}
