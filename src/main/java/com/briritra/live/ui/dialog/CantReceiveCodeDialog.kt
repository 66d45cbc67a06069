/*
 * Wraps a plain Dialog that shows a fixed multi-line hint and closes only through its confirm
 * button or an explicit dismiss call, because back-press and outside-touch cancelling are turned
 * off in init. The window is stretched to full screen with a transparent background, so the
 * inflated layout draws its own frame. Callers construct it, can chain withDismiss, and then call
 * show.
 */
package com.briritra.live.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.briritra.live.databinding.DialogCantReceiveSecurityCodeBinding

class CantReceiveCodeDialog(val context: Context) {
    private val binding: DialogCantReceiveSecurityCodeBinding = DialogCantReceiveSecurityCodeBinding.inflate(
        LayoutInflater.from(context)
    )
    private var dialog= Dialog(context)

    init {
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        initView()
        initWindow()
    }

    private fun initView() {
        binding.tvContent.setText("可尝试以下方案解决\n 1、可能是通信异常导致，可以尝试重启手机\n 2、可能是手机设置了黑名单\n 3、可能是安装了一些软件，对验证码进行了拦截\n 4、可以联系客服进行咨询")
        binding.btnConfirm.setOnClickListener {
            dismiss()
        }
    }

    private fun initWindow() {
        // The window is non-null on a freshly built Dialog. The edited attributes are assigned
        // back so that the new width, height and gravity are applied to the window.
        val window = dialog.window!!
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.CENTER
        dialog.window!!.attributes = params
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun isShowing(): Boolean {
        return dialog.isShowing
    }

    fun show() {
        dialog.show()
    }

    /**
     * Replaces any earlier dismiss listener and returns this, so it can be chained before show.
     */
    fun withDismiss(listener: DialogInterface.OnDismissListener):CantReceiveCodeDialog{
        dialog.setOnDismissListener(listener)
        return this
    }

}
