/*
 * Offers fixed mute durations. Each choice copies its label into the parent mute dialog, stores
 * its length in seconds on banInfo, updates the submit button and closes. Cancel closes without
 * changing anything.
 */
package com.briritra.live.groupchat

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import com.rendatra.live.app.R
import com.briritra.live.databinding.DialogMuteTimeBinding
import com.briritra.live.databinding.DialogUserMute2Binding
import com.briritra.live.extend.setWindowAttributes

/**
 * 选择禁言时长：选中的时长写入禁言对话框与 banInfo.ban_time（秒）
 */
class MuteTimeDialog(val parentBinding: DialogUserMute2Binding, val mContext: Context, val banInfo: GroupMemberBanInfo) :
    Dialog(mContext, R.style.Dialog) {

    val binding: DialogMuteTimeBinding by lazy { DialogMuteTimeBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Stretches the dialog across the full screen width.
        window!!.setWindowAttributes(width = WindowManager.LayoutParams.MATCH_PARENT)
        binding.apply {
            // Durations are in seconds: 7 * 24 * 3600 is 604800 and 30 * 24 * 3600 is 2592000.
            onTime(tv10Minutes, 10 * 60L)
            onTime(tv1Hour, 3600L)
            onTime(tv1Day, 24 * 3600L)
            onTime(tv7Days, 7 * 24 * 3600L)
            onTime(tv30Days, 30 * 24 * 3600L)
            tvCancel.setOnClickListener { dismiss() }
        }
    }

    private fun onTime(view: TextView, seconds: Long) {
        view.setOnClickListener {
            parentBinding.tvChooseBlockDuration.text = view.text
            // Switches the label from its placeholder look to the normal text colour once a
            // duration is chosen.
            parentBinding.tvChooseBlockDuration.setTextColor(context.getColor(R.color.color_333333))
            banInfo.ban_time = seconds
            // 时长与原因都选好后才能提交
            parentBinding.btn.isEnabled = banInfo.reason.isNotEmpty()
            dismiss()
        }
    }
}
