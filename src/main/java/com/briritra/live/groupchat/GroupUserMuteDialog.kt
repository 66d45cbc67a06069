/*
 * A centered dialog lets a group member be banned or unbanned. It first shows the avatar and name
 * taken from the chat message, then asks GroupChatVM for that member's ban status in the group.
 * Only when that request succeeds does onDataLoaded fill in the level icons and wire up the main
 * button and the duration and reason pickers. The pickers are given the same binding and banInfo
 * objects that the button later reads.
 */
package com.briritra.live.groupchat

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
import com.briritra.live.ui.my.noble.NobleCommonUtils
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.extensions.gone
import com.briritra.live.utils.extensions.visible

class GroupUserMuteDialog(
    val mContext: Context,
    private val roomMessage: GroupChatMessage,
    val groupId: String
) : Dialog(mContext) {

    val binding = DialogUserMute2Binding.inflate(layoutInflater)

    val vm = GroupChatVM()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window!!.setWindowAttributes(Gravity.CENTER)

        // 去除背景阴影遮罩
        window!!.also {
            // dimAmount 0 together with FLAG_DIM_BEHIND leaves the area behind the dialog fully
            // undimmed.
            it.attributes = it.attributes.also { lay ->
                lay.dimAmount = 0f
            }
        }.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        //加载头像
        roomMessage.avatar?.let {
            // An empty avatar string skips loading here; onDataLoaded loads banInfo.avatar later
            // anyway.
            if (it.isNotEmpty()) {
                binding.ivUserHeader.loadWith(it).placeholder(R.mipmap.avatar_default)
                    .into(binding.ivUserHeader)
            }
        }
        //关闭
        binding.ivClose.setOnClickListener { dismiss() }
        //用户名
        with(binding.tvUserName) { text = roomMessage.nick_name }
        //加载数据
        loadData(roomMessage.uid)
    }

    private fun onDataLoaded(banInfo: GroupMemberBanInfo) {
        NobleCommonUtils.userLevelIcon.invoke(banInfo.user_level, binding.tvLevel)
        // A banned member gets an enabled red unban button and the pickers are hidden. A member
        // who is not banned sees the pickers, and the button starts disabled. The picker dialogs
        // receive the binding, so they can change it.
        if (banInfo.is_ban()) {
            with(binding.btn) { setBackgroundResource(R.drawable.bac_radios100_db6372) }
            binding.group.gone()
            binding.btn.text = "解除禁言"
            binding.btn.isEnabled = true
            binding.tvUserName.isSelected = false
        } else {
            binding.group.visible()
            binding.tvUserName.isSelected = true
            binding.btn.isEnabled = false
        }

        binding.ivUserHeader.loadWith("${banInfo.avatar}")
            .placeholder(R.mipmap.avatar_default).into(binding.ivUserHeader)

        with(binding.btn) {
            setOnClickListener {
                // The dialog closes before the request is sent, so the result is never shown here.
                dismiss()
                if (banInfo.is_ban()) {
                    unBan(banInfo)
                } else {
                    ban(banInfo)
                }
            }
        }

        with(binding.tvChooseBlockDuration) {
            setOnClickListener {
                // 防止重复点击
                if (DensityUtils.isFastClick()) {
                    return@setOnClickListener
                }
                MuteTimeDialog(binding, this@GroupUserMuteDialog.context, banInfo).show()
            }
        }

        with(binding.tvChooseBlockReason) {
            setOnClickListener {
                if (DensityUtils.isFastClick()) {
                    return@setOnClickListener
                }
                MuteReasonDialog(binding, this@GroupUserMuteDialog.context, banInfo).show()
            }
        }

        // Only vip titles 1 to 3 set a noble icon; any other value leaves ivLevel as the layout
        // has it.
        when (banInfo.user_vip_title) {
            1, 2, 3 -> binding.ivLevel.setImageResource(
                UserTips.getNobleLevelIcon(banInfo.user_vip_title)
            )
        }
    }

    /**
     * Bans with whatever ban_time and reason the banInfo holds when the button is pressed,
     * which the duration and reason pickers are handed and may have changed.
     */
    private fun ban(banInfo: GroupMemberBanInfo) {
        vm.banUser(
            groupId,
            roomMessage.uid,
            banInfo.ban_time,
            banInfo.reason,
            roomMessage.nick_name
        )
    }

    private fun unBan(banInfo: GroupMemberBanInfo) {
        vm.unBanUser(groupId, roomMessage.uid, roomMessage.nick_name)
    }

    private fun loadData(userId: Long) {
        vm.getUserPower(userId, groupId) {
            // On failure or null data, the loading image becomes the failed image with its padding
            // removed. The button stays hidden, and no click handlers are set.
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
}
