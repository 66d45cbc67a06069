/*
 * Lets the user pick a mute reason from a list and writes it back both into an open mute dialog's
 * binding and into a GroupMemberBanInfo. One listener class is shared by all reason views and the
 * cancel view. Tapping a reason fills the parent's reason field and re-checks whether the parent's
 * confirm button can be enabled. It then records the reason and its ban type and closes the
 * dialog.
 */
package com.briritra.live.groupchat

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.rendatra.live.app.R
import com.briritra.live.databinding.DialogMuteReasonBinding
import com.briritra.live.databinding.DialogUserMute2Binding
import com.briritra.live.extend.setWindowAttributes

class MuteReasonDialog(val parentBinding: DialogUserMute2Binding, val mContext: Context, val banInfo: GroupMemberBanInfo) :
    Dialog(mContext, R.style.Dialog) {

    val binding: DialogMuteReasonBinding by lazy { DialogMuteReasonBinding.inflate(layoutInflater) }

    var selectedView: ImageView? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The window is stretched to the full screen width.
        window!!.setWindowAttributes(width = WindowManager.LayoutParams.MATCH_PARENT)
        binding.apply {
            tvAds.setOnClickListener(OnReasonSelected())
            tvPorn.setOnClickListener(OnReasonSelected())
            tvFakeNews.setOnClickListener(OnReasonSelected())
            tvBreakLaw.setOnClickListener(OnReasonSelected())
            tvAbusive.setOnClickListener(OnReasonSelected())
            tvPolicy.setOnClickListener(OnReasonSelected())
            tvOthers.setOnClickListener(OnReasonSelected())
            tvCancel.setOnClickListener(OnReasonSelected())
        }
    }

    inner class OnReasonSelected : View.OnClickListener {
        override fun onClick(v: View?) {

            // Cancel shares this listener and only closes the dialog, leaving the parent and
            // banInfo unchanged.
            if (v?.id == R.id.tvCancel){
                dismiss()
                return
            }
            // Each reason view is a TextView, and its displayed text is the value stored.
            if (v is TextView) {
                val view = v
                parentBinding.tvChooseBlockReason.text = view.text
                parentBinding.tvChooseBlockReason.setTextColor(
                     context.getColor(R.color.color_333333)
                )
                // Confirm is enabled only when a duration has also been chosen, which is detected
                // by the duration field no longer showing its prompt string.
                parentBinding.btn.isEnabled =
                    parentBinding.tvChooseBlockDuration.text != context.getString(R.string.string_please_choose_mute_duration)
                banInfo.reason = view.text.toString()
                banInfo.ban_type = banType.invoke(view.text.toString())
                dismiss()
            }
        }
    }
}
