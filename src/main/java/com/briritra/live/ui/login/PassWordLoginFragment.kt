/*
 * Runs the password login screen. It fills the phone and password fields from values stored
 * through KvUtils, and enables the login button only while both fields hold text. On tap it checks
 * the agreement box and both fields, then runs ImageVerificationDialog, whose callback asks
 * LoginModel to log in. The result comes back through LoginModel.loginAction, which initObserver
 * watches. handleLoginResponse then either closes the activity after saving the account and
 * clearing the stored password, or shows an inline error or a toast. initView must run before any
 * interaction, because it binds the views and registers the observer and all listeners.
 */
package com.briritra.live.ui.login

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.rendatra.live.app.R
import com.calroro.skin.resource.SkinCompatResources
import com.tencent.qcloud.tuicore.TUIConfig
import com.umeng.analytics.MobclickAgent
import com.briritra.live.BuildInfo
import com.briritra.live.base.BaseFragment
import com.briritra.live.base.activity.WebViewActivity
import com.briritra.live.base.bean.UserConfig
import com.briritra.live.data.MyUserInstance
import com.briritra.live.entity.UserRegistBean
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.utils.KvUtils
import com.briritra.live.utils.ViewUtil
import com.briritra.live.utils.ToastUtils
import com.briritra.live.view.AutoFormatEditText
import com.briritra.live.view.NoMenuEditText

/**
 * 密码登录页面
 */
class PassWordLoginFragment : BaseFragment(), View.OnClickListener {
    private var etPassword: NoMenuEditText? = null
    private var ivShowPassword: ImageView? = null
    private var ivEye: ImageView? = null
    private var tvForgetPassword: TextView? = null
    private var btLoginPhone: Button? = null
    private var etPhone: AutoFormatEditText? = null
    private var tvPhoneLogin: TextView? = null
    private var ivPhoneNumber: ImageView? = null
    /**
     * KvUtils keys. A successful login overwrites the saved account and resets the saved password
     * to an empty string.
     */
    private val key_acountLogion = "key_acountlogion"
    private val key_acountPwd = "key_acountpwd"
    /**
     * Holds the stored phone at start. Once login is tapped it holds the raw field text, spaces
     * included, and that unstripped text is what gets saved on success.
     */
    var acountNumber: String? = ""  //获取到本地保存的手机号
    var acountPwd: String? = "" //获取到本地保存的密码
    var inputPws: String? = ""
    private var ivPwdClear: ImageView? = null
    private var line1: View? = null
    private var line2: View? = null
    private var tvErrorTips: TextView? = null
    private var cbAgree: CheckBox? = null

    /**
     * Lazy, so the view model is first created by initObserver during initView.
     */
    val loginModel: LoginModel by  lazy { createViewModel(LoginModel::class.java) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_login_password2
    }
    override fun initView(v: View?) {
        // Tapping anywhere on the root layout dismisses the keyboard.
        v?.findViewById<View>(R.id.clRoot)?.setOnClickListener { hideSoftInput(it) }
        cbAgree = v?.findViewById(R.id.cbAgree)
        etPhone = v?.findViewById(R.id.autoFormatEdit)
        etPassword = v?.findViewById(R.id.login_password_et)
        tvForgetPassword = v?.findViewById(R.id.login_forget_password)
        btLoginPhone = v?.findViewById(R.id.login_login_bt)
        ivShowPassword = v?.findViewById(R.id.login_phone_no_show)
        tvPhoneLogin = v?.findViewById(R.id.tvPhoneLogin)
        ivPhoneNumber = v?.findViewById(R.id.ivPhoneNumber)
        //获取到本地保存的手机号
        acountNumber = KvUtils.decodeString(key_acountLogion)
        ivPwdClear = v?.findViewById(R.id.ivPwdClear)
        line1 = v?.findViewById(R.id.view1)
        line2 = v?.findViewById(R.id.view2)
        tvErrorTips = v?.findViewById(R.id.tvErrorTips)
        cbAgree = v?.findViewById(R.id.cbAgree)
        // The skin drawable replaces the checkbox background only when the skin resources return
        // one.
        SkinCompatResources.getDrawable(R.drawable.selector_login_bg)?.let { cbAgree!!.background = it }
        if (!TextUtils.isEmpty(acountNumber)) {
            etPhone?.setEditText(acountNumber)
        }

        // 密码和账号都不为空时才可登录
        val btnLoginEnable: () -> Boolean = {
            etPassword?.text!!.isNotEmpty() and etPhone?.etTextPhone?.text?.isNotEmpty()!!
        }

        // After every password edit, the clear icon shows only for non-empty text, and the button
        // state is recomputed from both fields.
        etPassword?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                ivPwdClear?.visibility = if (s.toString().isEmpty()) View.INVISIBLE else View.VISIBLE
                btLoginPhone?.isEnabled = btnLoginEnable.invoke()
            }
        })

        // The same two updates for the phone field, through the view's own callback: the
        // clear-phone icon and the button enablement.
        etPhone?.setBeforeTextChangedListener { s ->
            ivPhoneNumber?.visibility = if (s.toString().isEmpty()) View.INVISIBLE else View.VISIBLE
            btLoginPhone?.isEnabled = btnLoginEnable.invoke()
        }

        // The underline under the focused field turns the accent colour and reverts to grey on
        // blur: line2 belongs to the password field, line1 to the phone field.
        etPassword?.onFocusChangeListener =View.OnFocusChangeListener { v, hasFocus ->
            val colorResId = if (hasFocus) R.color.color_02a8a2 else R.color.color_F0F0F0
            val color = SkinCompatResources.getColor(colorResId)
            line2?.setBackgroundColor(color)
        }
        etPhone?.etTextPhone?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            val colorResId = if (hasFocus) R.color.color_02a8a2 else R.color.color_F0F0F0
            val color = SkinCompatResources.getColor(colorResId)
            line1?.setBackgroundColor(color)
        }
        // This prefill comes after the watcher is registered, so setText fires it and the clear
        // icon and button state match the restored password.
        acountPwd = KvUtils.decodeString(key_acountPwd)
        if (!TextUtils.isEmpty(acountPwd)) { //已保存过密码
            etPassword!!.setText(acountPwd)
        }
        etPhone?.viewLine?.visibility = View.GONE

        v?.findViewById<View>(R.id.login_terms_service)?.setOnClickListener {
            onUserAgreementClick(it)
        }
        v?.findViewById<View>(R.id.privacy_policy)?.setOnClickListener {
            onPrivacyPolicyClick(it)
        }
        initObserver()
        ivShowPassword?.setOnClickListener(this)
        etPassword?.setOnClickListener(this)
        tvForgetPassword?.setOnClickListener(this)
        btLoginPhone?.setOnClickListener(this)
        tvForgetPassword?.setOnClickListener(this)
        tvPhoneLogin?.setOnClickListener(this)
        ivPhoneNumber?.setOnClickListener(this)
        ivPwdClear?.setOnClickListener(this)
    }

    /**
     * The observer is tied to the fragment's own lifecycle, so responses are handled until the
     * fragment is destroyed.
     */
    private fun initObserver() {
        loginModel.loginAction.observe(this@PassWordLoginFragment) { this.handleLoginResponse(it) }
    }

    private fun handleLoginResponse(response: BaseResponse<*>) {
        dismissLoading()
        // A response counts as success only when successOrGoToLogin accepts it.
        if (response.successOrGoToLogin()) {
            val hasExpertLive = BuildInfo.hideExpert
            // 友盟登录统计
            MobclickAgent.onProfileSignIn(MyUserInstance.userinfo.id)
            ToastUtils.showMessage("登录成功")
            // finish only schedules the close, so the storage writes below still run in this call.
            activity?.finish()
            //保存手机号到本地，清除本地保存的密码
            KvUtils.put(key_acountLogion, acountNumber!!)
            KvUtils.put(key_acountPwd, "")
            //保存手机号hash
            val data = response.data as UserRegistBean?
            data?.mobile_hash?.let { KvUtils.put("mobile_hash", it) }
            tvErrorTips?.visibility = View.GONE
        } else {
            // Only the exact wrong-credentials message shows the shaking inline tip. Any other
            // message is toasted, and the tip is hidden but keeps its layout space.
            if (response.msg!!.isNotEmpty() && response.msg.toString() == "账号或密码有误") {
                tvErrorTips?.visibility = View.VISIBLE
                tvErrorTips?.let { with(ViewUtil) { it.shake() } }
            } else {
                tvErrorTips?.visibility = View.INVISIBLE
                ToastUtils.showMessage(if (TextUtils.isEmpty(response.msg)) "" else response.msg)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.login_phone_no_show -> {
                // Compares against the shared masking instance. If the field is masked it becomes
                // readable and the icon shows the open state; otherwise it is masked again.
                if (PasswordTransformationMethod.getInstance() == etPassword?.transformationMethod) {
                    etPassword?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    ivShowPassword?.setImageResource(R.mipmap.icon_show_password)
                } else {
                    etPassword?.transformationMethod = PasswordTransformationMethod.getInstance()
                    ivShowPassword?.setImageResource(R.mipmap.icon_hid_password)
                }

                // Keeps the cursor at the end of the text after the toggle.
                etPassword?.let { it.setSelection(it.text!!.length) }
            }
            R.id.login_forget_password -> {
                ForgetPassActivity.startActivity(requireActivity())
            }
            // Checks run in order (agreement, account, password), and the first failure shows a
            // toast and stops. For example, a field showing "138 0000 0000" is sent as
            // "13800000000".
            R.id.login_login_bt -> try {
                if (checkedCbStatus()) return
                if (isEditTextNull(etPhone?.etTextPhone!!)) {
                    ToastUtils.showMessage("请输入账号或手机号")
                    return
                }
                if (isEditTextNull(etPassword!!)) {
                    ToastUtils.showMessage(resources.getString(R.string.Enter_new_password))
                    return
                }
                acountNumber = etPhone?.etTextPhone?.text.toString()
                val realNumber = acountNumber!!.replace(" ", "")
                acountPwd = etPassword?.text.toString()

                // No request is made until the verification dialog invokes its callback.
                verificationUserAction(realNumber, acountPwd!!)

            } catch (e: Exception) {
                ToastUtils.showMessage("登录失败")
            }
            // The cast assumes the host activity is LoginActivity. Page 0 is the other login page.
            R.id.tvPhoneLogin -> {
                (activity as LoginActivity).switchPages(0)
            }
            R.id.ivPwdClear -> {
                etPassword?.setText("")
            }
        }
    }

    private fun onUserAgreementClick(v: View) {
        this.gotoProtocolWebView("用户协议", 6)
    }

    private fun onPrivacyPolicyClick(v: View) {
        this.gotoProtocolWebView("隐私政策", 4)
    }
    /**
     * Builds the protocol URL from a built-in base when no user config is loaded, otherwise from
     * h5_domain + "protocol/" + id. For example, the agreement link uses id 6, giving
     * "<h5_domain>protocol/6".
     */
    fun gotoProtocolWebView(title: String, id: Int) {
        val userConfig: UserConfig? = MyUserInstance.userConfig
        val url = if (userConfig == null) {
            "https://h5.streaming.example/protocol/$id"
        } else {
            userConfig.config?.h5_domain + "protocol/" + id
        }
        context?.let {
            startActivity(WebViewActivity.withIntent(it, url, title))
        }
    }

    /**
     * True for null or empty text. Whitespace-only input counts as filled.
     */
    private fun isEditTextNull(editText: EditText): Boolean {
        return editText.text == null || editText.text.toString() == null ||
                editText.text.toString() == ""
    }

    private fun verificationUserAction(
         realNumber: String, acountPwd: String?
    ) {
        ImageVerificationDialog.verificationUserAction(requireActivity()) {
            // Passes the space-stripped number and the password captured at tap time.
            loginModel.login(realNumber, 1, acountPwd!!)
        }
    }


    private fun checkedCbStatus(): Boolean {
        // Returns true to block login when the box is unchecked, after telling the user to accept
        // both documents.
        if (!cbAgree?.isChecked!!) {
            ToastUtils.showMessage("请同意《用户服务协议》和《隐私政策》")
            return true
        }
        return false
    }

    private fun hideSoftInput(v: View) {
        val windowToken = v.windowToken
        // Takes the input method service from the application context held by TUIConfig. If the
        // service is null, nothing happens.
        val systemService = TUIConfig.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE)
        systemService?.let {
            systemService as InputMethodManager
            systemService.hideSoftInputFromWindow(windowToken, 0)
        }
    }
}
