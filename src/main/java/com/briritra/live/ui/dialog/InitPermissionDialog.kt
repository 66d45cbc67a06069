/*
 * Shows a full-screen, non-cancelable explanation dialog before asking for phone-state and storage
 * permissions. The confirm button starts the RxPermissions request directly. The cancel button
 * opens a secondary confirm dialog, which either retries the request or records a no-ask flag and
 * closes. Permission results are counted in requestCount, and the third result dismisses both the
 * secondary dialog and this one. Callers attach a dismiss listener with setOnDismissListener or
 * withDismiss, then call show.
 */
package com.briritra.live.ui.dialog

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.briritra.live.databinding.DialogInitPermissionBinding
import com.briritra.live.utils.KvUtils
import com.tbruyelle.rxpermissions3.RxPermissions

class InitPermissionDialog(val context: FragmentActivity) {

    private val binding = DialogInitPermissionBinding.inflate(LayoutInflater.from(context))
    private var dialog = Dialog(context)
    /**
     * Counts permission results across every request made by this instance and is never reset, so
     * it keeps growing over repeated button presses.
     */
    private var requestCount = 0
    /**
     * Kept so onAfterPermission can close the secondary dialog too; stays null until cancel is
     * first pressed.
     */
    private var confirmDialog: ConfirmDialogBuilder? = null

    init {
        dialog.setContentView(binding.root)
        // Back presses and outside taps cannot close it, so only the button paths below lead to
        // dismissal.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        initView()
        initWindow()
    }

    private fun initView() {
        binding.tvContent.text =
                "为了保证您的账户安全，我们需要获取您的手机存储权限与读取设备信息权限。\n" +
                "为了您可以正常使用我们的猎鹰直播，请您允许我们访问相关权限。"
        binding.btnCancel.setOnClickListener {
            // A new confirm dialog is built on every cancel press, and it replaces the stored
            // reference.
            confirmDialog = ConfirmDialogBuilder(context)
            confirmDialog!!.apply {
                titleText = "取消授权"
                messageText = "拒绝权限可能导致猎鹰直播的功能异常，影响您的正常使用和体验。"
                confirmText = "授权"
                callback = ConfirmDialogBuilder.ConfirmCallback {
                    requestPermission()
                }
                extraCallback = ConfirmDialogBuilder.ConfirmCallback {
                    // The extra action stores the "dontaskpermission" flag and closes this dialog
                    // without requesting anything.
                    KvUtils.put("dontaskpermission", true)
                    this@InitPermissionDialog.dismiss()
                }
                build()
                dialog.setOnDismissListener {
                    this@InitPermissionDialog.dismiss()
                }
                reshow()
            }
        }
        binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        binding.btnConfirm.setOnClickListener {
            requestPermission()
        }
    }

    private fun initWindow() {
        dialog.window!!.attributes = dialog.window!!.attributes.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            gravity = Gravity.CENTER
        }
        // The transparent window background leaves only the layout's own drawing visible across
        // the full-screen window.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun requestPermission() {
        // Any exception from creating the requester or subscribing is swallowed, and the dialog
        // stays open.
        runCatching {
            val requester = RxPermissions(context)
            val permissions = arrayOf(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
            // 回调超过两次后关闭弹窗
            requester.requestEach(*permissions).subscribe {
                // requestEach emits one result per permission. With three permissions, the third
                // emission makes the count 3 and closes both dialogs. A later request starts from
                // 3 and closes them on its first result.
                if (++requestCount > 2) {
                    onAfterPermission()
                }
            }
        }
    }

    private fun onAfterPermission() {
        confirmDialog?.dismiss()
        dismiss()
    }

    fun dismiss() {
        // Exceptions thrown while dismissing are swallowed.
        runCatching {
            dialog.dismiss()
        }
    }

    fun isShowing(): Boolean {
        return dialog.isShowing
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?): InitPermissionDialog {
        dialog.setOnDismissListener(listener)
        return this
    }

    fun show() {
        dialog.show()
    }

    /**
     * Works like setOnDismissListener but takes a non-null listener; both replace the dialog's
     * single listener, so the last call wins.
     */
    fun withDismiss(listener: DialogInterface.OnDismissListener): InitPermissionDialog {
        dialog.setOnDismissListener(listener)
        return this
    }
}
