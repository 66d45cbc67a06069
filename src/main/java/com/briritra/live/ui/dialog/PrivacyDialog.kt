/*
 * Shows a full-screen consent dialog with a scrollable privacy notice, and it cannot be dismissed
 * by back press or outside taps. Confirm calls Callback.onAgree and closes the dialog only when
 * the agreement checkbox is ticked. Cancel shows a message and exits the app. The two link texts
 * open a web view whose URL depends on whether a user config is loaded. The constructor sets up
 * the window and all listeners, so callers only call show(), optionally after chaining
 * withDismiss().
 */
package com.briritra.live.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.briritra.live.LiveApp
import com.briritra.live.base.activity.WebViewActivity
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.DialogPrivacyBinding
import com.briritra.live.utils.ToastUtils

class PrivacyDialog(val context: FragmentActivity, val callback: Callback) {

    private var dialog: Dialog = Dialog(context)
    private val binding = DialogPrivacyBinding.inflate(LayoutInflater.from(context))

    init {
        dialog.setContentView(binding.root)
        // With cancelling disabled, the dialog closes only through confirm after ticking the box,
        // through cancel (which exits the app), or through an outside call to dismiss().
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        initView()
        initWindow()
    }

    private fun initView() {
        binding.tvContent.text =
            """
              亲爱的用户，为了更好地保障您的个人权益，

              请您充分阅读并理解《隐私政策》和《用户协议》的全部内容，同意并接受全部条款后开始使用我们的产品和服务。

              1、为向您提供更加安全、便捷、优质、个性化的服务，蓝鲸会在您使用相关功能时申请以下设备权限并收集相关信息。

              2、您可以自主选择是否授权我们收集这些信息，并在您的设备设置中以及APP内隐私条款页面查看蓝鲸所申请的设备权限：

              （1）为向您提供图片、照片上传功能，我们会申请上述权限并将您主动上传的内容存储在我们的服务器中；

              （2）为保障网络安全、运营安全及特定场景下进行个性化推送，我们会申请您的设备权限以收集必要的设备信息；

              （3）为存储服务日志及方便您保存图片，我们会申请您的设备存储权限；

              （4）为向您推荐所在地区的新闻，我们会在您开启位置权限后访问您的位置信息；

              （5）短信读取是为了帮助用户在登录注册的时候自动填写验证码；

              3、未经您同意，我们不会从第三方获取、共享或对外提供您的个人信息。

              4、您可以访问、更正、删除个人信息，我们也将提供注销、投诉方式，保护您的信息安全。
              5、我们会收集用户设备的Android ID(设备序列号）、ICCID、IMEI、IMSI、设备MAC地址，目的是了解用户属性并优化产品方向、向用户提供更准确的服务内容。
            """.trimIndent()

        binding.btnCancel.setOnClickListener {
            ToastUtils.showMessage("您需要同意《用户协议》和《隐私政策》方可使用本App")
            LiveApp.exit()
        }
        // Lets the long notice scroll inside its text view.
        binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        binding.btnConfirm.setOnClickListener {
            // If the box is unticked, the tip is revealed and the dialog stays open without
            // calling onAgree.
            if (!binding.cbAgreement.isChecked) {
                binding.llTip.visibility = View.VISIBLE
                return@setOnClickListener
            }
            callback.onAgree()
            dismiss()
        }

        // Keeps the tip in step with the box: it is hidden when the box is ticked and shown again
        // when it is unticked.
        binding.cbAgreement.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.llTip.visibility = View.GONE
            } else {
                binding.llTip.visibility = View.VISIBLE
            }
        }

        binding.tvUserAgreement.setOnClickListener {
            gotoProtocolWebView("用户协议",6)
        }

        binding.tvPrivacyAgreement.setOnClickListener {
            gotoProtocolWebView("隐私政策",4)
        }

        // Tapping anywhere on the agreement row flips the box, which also runs the checked-change
        // listener above.
        binding.llAgreement.setOnClickListener {
            binding.cbAgreement.isChecked = !binding.cbAgreement.isChecked
        }

    }

    /**
     * The window fills the screen and has a transparent background, so the layout itself draws
     * anything visible.
     */
    private fun initWindow() {
        val dialogWindow = dialog.window!!
        val lp: WindowManager.LayoutParams = dialogWindow.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.CENTER
        dialogWindow.attributes = lp
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun gotoProtocolWebView(title: String, id: Int) {
        val url =   if (MyUserInstance.userConfig == null) "https://h5.live.example/protocol/$id" else  "${MyUserInstance.userConfig?.config?.h5_domain}protocol/${id}"
        val jumpIntent = WebViewActivity.withIntent(context, url, title)
        context.startActivity(jumpIntent)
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
     * Returns this so it can be chained before show().
     */
    fun withDismiss(listener: DialogInterface.OnDismissListener): PrivacyDialog {
        dialog.setOnDismissListener(listener)
        return this
    }

    /**
     * Invoked only from the confirm button, once the box is ticked.
     */
    interface Callback {
        fun onAgree()
    }


}
