/*
 * Builds a non-cancelable login prompt whose buttons forward to a Callback. build must run first,
 * because it creates the binding and the dialog that show and dismiss act on; until then those
 * calls do nothing. The callback is read at click time, so withCallback may come before or after
 * build.
 */
package com.briritra.live.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import com.rendatra.live.app.R
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.databinding.DialogPlayingGuideLoginBinding

class LiveGuideLoginDialog(val context: Context) {
    private lateinit var binding: DialogPlayingGuideLoginBinding
    private var dialog: Dialog? = null
    fun build(): LiveGuideLoginDialog {
        binding = DialogPlayingGuideLoginBinding.inflate(LayoutInflater.from(context), null, false)
        dialog = Dialog(context).apply {
            setContentView(binding.root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
        }
        binding.run {
            tvConfirm.setOnClickListener {
                // Confirm leaves the dialog open, so the callback decides whether to dismiss it.
                callback?.onConfirm()
            }
            tvCancel.setOnClickListener {
                // Cancel reports onCancel and then dismisses, which also fires onDismiss through
                // the listener set below.
                callback?.onCancel()
                dialog?.dismiss()
            }
        }
        dialog!!.setOnDismissListener {
            callback?.onDismiss()
        }
        val spannableString = SpannableString("登录后开启与主播互动\n")
        // Colors the first two characters of the message, indices 0 and 1, with the skin-aware
        // color.
        spannableString.setSpan(ForegroundColorSpan(SkinCompatResources.getColor(R.color.color_02a8a2)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvMsg.text = spannableString
        return this
    }

    fun show(){
        runCatching {
            // Exceptions thrown by show are swallowed, so a failed show leaves nothing on screen.
            dialog?.show()
        }
    }

    fun dismiss(){
        dialog?.dismiss()
    }

    private var callback:Callback? = null
    fun withCallback(c:Callback):LiveGuideLoginDialog{
        this.callback = c
        return this
    }

    interface Callback{
        fun onConfirm()
        fun onCancel()
        fun onDismiss()
    }
}
