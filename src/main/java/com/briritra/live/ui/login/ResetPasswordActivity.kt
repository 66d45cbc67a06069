/*
 * Runs a password reset screen with a new-password field and a confirmation field, each with its
 * own clear, show/hide and focus-underline controls. Text watchers on both fields enable the
 * confirm button only when both hold text. On submit, resetPassword validates locally, then asks
 * the LoginModel view model to reset the password for the phone number passed in the intent. The
 * observed result clears stored hash and password keys and either returns to LoginActivity or
 * shows the server message.
 */
package com.briritra.live.ui.login

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.rendatra.live.app.R
import com.briritra.live.base.AbsVBActivity
import com.briritra.live.databinding.ActivityResetPasswordBinding
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.login.bean.ResChangePassword
import com.briritra.live.utils.KvUtils
import com.briritra.live.utils.PhoneUtils
import com.briritra.live.utils.ToastUtils
import com.briritra.live.utils.ViewUtil

class ResetPasswordActivity : AbsVBActivity<ActivityResetPasswordBinding>() {
    companion object {
        /**
         * The only shown way to supply the "phoneNumber" extra; resetPassword reads it with !!, so
         * launching this screen without it throws at submit time.
         */
        fun startActivity(context: Context, phoneNumber: String) {
            context.startActivity(Intent(context, ResetPasswordActivity::class.java).apply {
                putExtra("phoneNumber", phoneNumber)
            })
        }
    }

    /**
     * Created lazily on first use, which is the observe call at the end of initView.
     */
    val vm by lazy { createViewModel(LoginModel::class.java) }

    /**
     * These lateinit fields are assigned at the top of initView; the watchers and click handlers
     * read them, so none may run before that.
     */
    private lateinit var pwd: EditText
    private lateinit var pwdConfirm: EditText
    private lateinit var btnConfirm: Button
    private lateinit var tvErrorTips: TextView

    override fun initView() {
        pwd = mBinding.aetPassword
        pwdConfirm = mBinding.aetPasswordConfirm
        btnConfirm = mBinding.btnConfirm
        tvErrorTips = mBinding.tvErrorTips
        pwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Shows the clear icon only while the field has text, then recomputes the button state
            // from both fields.
            override fun afterTextChanged(s: Editable?) {
                mBinding.ivPwdClear.visibility = if (s.toString().isEmpty()) View.GONE else View.VISIBLE
                setConfirmButtonState()
            }
        })
        pwdConfirm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                mBinding.ivPwdConfirmClear.visibility =
                    if (s.toString().isEmpty()) View.GONE else View.VISIBLE
                setConfirmButtonState()
            }
        })

        // Colours the underline view under the password field with the accent colour while focused
        // and grey otherwise; view2 does the same for the confirm field.
        mBinding.aetPassword.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mBinding.view.setBackgroundColor(resources.getColor(R.color.color_02a8a2))
            } else {
                mBinding.view.setBackgroundColor(resources.getColor(R.color.color_F0F0F0))
            }
        }

        mBinding.aetPasswordConfirm.setOnFocusChangeListener { v, hasFous ->
            if (hasFous) {
                mBinding.view2.setBackgroundColor(resources.getColor(R.color.color_02a8a2))
            } else {
                mBinding.view2.setBackgroundColor(resources.getColor(R.color.color_F0F0F0))
            }
        }
        mBinding.ivPwdClear.setOnClickListener {
            clearPwd()
        }
        mBinding.ivPwdConfirmClear.setOnClickListener {
            clearConfirmPwd()
        }
        mBinding.backIcon.setOnClickListener {
            onBackClick()
        }
        mBinding.ivPwdShow.setOnClickListener {
            togglePwdVisible()
        }
        mBinding.ivPwdConfirmShow.setOnClickListener {
            toggleConfirmPwdVisible()
        }
        btnConfirm.setOnClickListener {
            resetPassword()
        }
        // Each value emitted after forgetPasswordHash is routed to onResetResult.
        vm.changPasswordHashAction.observe(this) {
            onResetResult(it)
        }
    }

    /**
     * The three stored keys are removed before the result is checked, so a failed reset also
     * discards the saved phone hash read in resetPassword.
     */
    private fun onResetResult(response: BaseResponse<ResChangePassword?>) {
        KvUtils.removeKey("mobile_hash")
        KvUtils.removeKey("mobile_hash_original")
        KvUtils.removeKey("key_acountpwd")
        if (response.succeed()) {
            // On success the toast text comes from the response body's data, while on failure it
            // comes from the top-level msg.
            ToastUtils.showMessage(response.data?.msg)
            finish()
            LoginActivity.startActivity(this)
        } else {
            ToastUtils.showMessage(response.msg)
        }
    }

    private fun clearConfirmPwd() {
        mBinding.aetPasswordConfirm.setText("")
    }

    private fun onBackClick() {
        finish()
    }

    /**
     * Only checks that both fields are non-empty; whether they match and meet the rules is checked
     * later in resetPassword.
     */
    private fun setConfirmButtonState() {
        btnConfirm.isEnabled =
            !TextUtils.isEmpty(pwd.text.toString()) && !TextUtils.isEmpty(pwdConfirm.text.toString())
    }

    override fun darDarkFont(): Boolean {
        return false
    }

    override fun wrapWithTitleBar() {
    }

    private fun clearPwd() {
        pwd.setText("")
    }

    private fun togglePwdVisible() {
        // Compares against the shared singleton, so any other transformation method, including
        // none, falls to the else branch and masks the text.
        if (PasswordTransformationMethod.getInstance() == pwd.transformationMethod) {
            pwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            mBinding.ivPwdShow.setImageResource(R.mipmap.icon_show_password)
        } else {
            pwd.transformationMethod = PasswordTransformationMethod.getInstance()
            mBinding.ivPwdShow.setImageResource(R.mipmap.icon_hid_password)
        }
        // Puts the cursor back at the end of the text after the transformation change.
        pwd.setSelection(pwd.text.length)
    }

    private fun resetPassword() {
        var spwd = pwd.text
        var spwdConfirm = pwdConfirm.text
        // Checks run in order and stop at the first failure: a mismatch is reported before either
        // password is passed to PhoneUtils.checkPwd with the fixed arguments 6, 12 and 2.
        if (pwd.text.toString() != pwdConfirm.text.toString()) {
            setTvErrorState("新密码不一致，请重新设置")
        } else if (!PhoneUtils.checkPwd(spwd.toString(), 6, 12, 2)) {
            setTvErrorState("新密码过于简单，请重新设置")
        } else if (!PhoneUtils.checkPwd(spwdConfirm.toString(), 6, 12, 2)) {
            setTvErrorState("新密码过于简单，请重新设置")
        } else {
            // Reads the original phone hash from KvUtils and sends it with the phone number and
            // new password; onResetResult later removes this key.
            var originalPhoneHash = KvUtils.decodeString("mobile_hash_original")
            var phoneNumber = intent.getStringExtra("phoneNumber")!!
            vm.forgetPasswordHash(phoneNumber, pwd.text.toString(), originalPhoneHash)
        }
    }

    private fun setTvErrorState(content: String) {
        tvErrorTips.visibility = View.VISIBLE
        tvErrorTips.setText(content)
        // The shake extension comes from ViewUtil and is called on the error text after it is made
        // visible and filled.
        with(ViewUtil) { tvErrorTips.shake() }
    }

    /**
     * Does the same as togglePwdVisible, but for the confirm field and its icon.
     */
    private fun toggleConfirmPwdVisible() {
        if (PasswordTransformationMethod.getInstance() == pwdConfirm.transformationMethod) {
            pwdConfirm.transformationMethod = HideReturnsTransformationMethod.getInstance()
            mBinding.ivPwdConfirmShow.setImageResource(R.mipmap.icon_show_password)
        } else {
            pwdConfirm.transformationMethod = PasswordTransformationMethod.getInstance()
            mBinding.ivPwdConfirmShow.setImageResource(R.mipmap.icon_hid_password)
        }
        pwdConfirm.setSelection(pwdConfirm.text.length)
    }
}
