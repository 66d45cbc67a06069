/*
 * Runs the forgot-password screen: it checks the phone number, asks for an image verification,
 * then hands the number to the verification-code screen. Two LoginModel instances are used.
 * loginModel is a per-activity instance whose result observers toast and, on success, start the
 * SMS countdown or finish. vm is shared under a named scope to carry the phone number and request
 * type forward.
 */
package com.briritra.live.ui.login

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import com.rendatra.live.app.R
import com.briritra.live.base.AbsVBActivity
import com.briritra.live.databinding.ActivityForgetPassword2Binding
import com.briritra.live.ui.dialog.LoadingDialog
import com.briritra.live.utils.PhoneUtils
import com.briritra.live.utils.SmsCountDownTimer
import com.briritra.live.utils.ToastUtils
import com.briritra.live.utils.shareViewModels

class ForgetPassActivity : AbsVBActivity<ActivityForgetPassword2Binding>(),
    View.OnClickListener {
    private var tvGetCode: TextView? = null

    private var countDownUtil: SmsCountDownTimer? = null


    /**
     * Overridden with an empty body, replacing the base class behavior.
     */
    override fun wrapWithTitleBar() {}

    private fun initObserver() {
        // The loading dialog is closed for both outcomes, and the countdown starts only after the
        // code is sent.
        loginModel.verificationCodeAction.observe(this@ForgetPassActivity) {
            LoadingDialog.dismiss(this@ForgetPassActivity)
            if (it.succeed()) {
                ToastUtils.showMessage("验证码已发送")
                countDownUtil?.start()
            } else {
                val msg = it.msg
                // An empty server message falls back to a fixed failure text.
                ToastUtils.showMessage(if (TextUtils.isEmpty(msg)) "验证码发送失败" else msg)
            }
        }

        loginModel.changPasswordAction.observe(this@ForgetPassActivity) {
            LoadingDialog.dismiss(this@ForgetPassActivity)
            if (it.succeed()) {
                ToastUtils.showMessage("修改密码成功")
                // A successful password change closes this screen.
                finish()
            } else {
                val msg = it.msg
                ToastUtils.showMessage(if (TextUtils.isEmpty(msg)) "未知错误" else msg)
            }
        }
    }



    override fun initView() {
        tvGetCode = mBinding.verificationCode
        mBinding.backIcon.setOnClickListener(this)
        tvGetCode?.setOnClickListener(this)

        // This lambda replaces the activity listener set on the same view two lines above.
        mBinding.backIcon.setOnClickListener { finish() }

        // The countdown timer drives the get-code TextView and is started only from the send-code
        // observer.
        countDownUtil = SmsCountDownTimer(tvGetCode)
        mBinding.etTextPhone.setBeforeTextChangedListener { text: String? ->
            tvGetCode?.isEnabled = !(text?.isEmpty() == true)
        }
        initObserver()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_icon -> {
                finish()
            }
            R.id.verification_code -> {
                // Stops early when the phone number fails the length check, so no image
                // verification is shown.
                if (!PhoneUtils.checkPhoneNumberLength(mBinding.etTextPhone.etTextPhone)) {
                    return
                }
                ImageVerificationDialog.verificationUserAction(this) {
                    Log.e(TAG, loginModel.hashCode().toString())
                    // The phone number and request type 2 go into the shared-scope model so the
                    // next screen can read them.
                    vm.phoneNumber.value = mBinding.etTextPhone.etTextPhone.text.toString()
                    vm.requestCodeType.value = 2
                    GetVerificationCodeActivity.startActivity(this, 0)
                }
            }
        }
    }

    override fun darDarkFont(): Boolean {
        return false
    }

    companion object {
        fun startActivity(context: Activity) {
            val intent = Intent(context, ForgetPassActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Lazily created on first access, which happens when initView calls initObserver; this is a
     * separate instance from the shared vm.
     */
    private val loginModel: LoginModel by lazy { createViewModel(LoginModel::class.java) }

    // Shared with the verification code screen under the "PhoneForCode" scope
    val vm: LoginModel by shareViewModels("PhoneForCode")
}
