/*
 * Phone-number login screen: a number saved under "key_phonelogin" is prefilled, and the send-code
 * button stays disabled until the field holds text. Tapping the button checks the agreement
 * checkbox and the number length, then writes the number and request type 1 into the shared view
 * model. It then opens the image verification dialog, whose callback starts the code-entry
 * activity. Protocol links open a web view, and a RESULT_OK for the register request closes the
 * host activity.
 */
package com.briritra.live.ui.login

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.rendatra.live.app.R
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.base.BaseFragment
import com.briritra.live.base.activity.WebViewActivity
import com.briritra.live.data.MyUserInstance
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.KvUtils
import com.briritra.live.utils.PhoneUtils
import com.briritra.live.utils.SmsCountDownTimer
import com.briritra.live.utils.ToastUtils
import com.briritra.live.utils.shareViewModels
import com.briritra.live.view.AutoFormatEditText

class PhoneLoginFragment : BaseFragment(), View.OnClickListener{
    /**
     * Request code matched in onActivityResult; only RESULT_OK for it finishes the host activity.
     */
    val REQUEST_REGISTER=100
    private val TAG = "PhoneLoginFragment"
    private var etPhone: AutoFormatEditText? = null
    private var btnGetSms: TextView? = null
    private var tvSwitch: TextView? = null
    private var cbAgree:CheckBox ?=null
    private var countDownUtil: SmsCountDownTimer? = null
    var fromAnchorId = 0L
    private val loginModel by lazy {
        createViewModel(LoginModel::class.java)
    }

    // Shared with the verification-code screen through the "PhoneForCode" store
    val vm: LoginModel by shareViewModels("PhoneForCode")

    var phoneNum: String? = null
    /**
     * Returns true when the box is unchecked, meaning the caller must stop, and shows the
     * agreement toast in that case.
     */
    private fun checkedCbStatus(): Boolean {
        if (!cbAgree!!.isChecked) {
            ToastUtils.showMessage("请同意《用户服务协议》和《隐私政策》")
            return true
        }
        return false
    }
    /**
     * 跳转到协议页
     */
    fun gotoProtocolWebView(title: String,id:Int) {
        // Falls back to a fixed host when no user config is loaded; otherwise h5_domain is joined
        // directly to "protocol/", so the domain needs a trailing slash. Example: id 6 gives
        // ".../protocol/6".
        var url:String=if (MyUserInstance.userConfig==null){
            "https://h5.videoapp.example/protocol/$id"
        }else{"${MyUserInstance.userConfig?.config?.h5_domain}protocol/$id"}
        context?.let { startActivity(WebViewActivity.withIntent(it, url ,title)) }
    }

    override fun initView(rootView: View?) {
        // Defaults to 0 when the fragment has no arguments; it is forwarded to
        // GetVerificationCodeActivity.
        fromAnchorId = arguments?.getLong("fromAnchorId") ?: 0L

        etPhone = rootView?.findViewById(R.id.etTextPhone)
        btnGetSms = rootView?.findViewById(R.id.btnGetSms)
        btnGetSms?.setOnClickListener(this)
        tvSwitch = rootView?.findViewById(R.id.tvSwitch)
        phoneNum = KvUtils.decodeString("key_phonelogin")
        cbAgree = rootView?.findViewById(R.id.cbAgree)
        val drawable = SkinCompatResources.getDrawable(R.drawable.selector_login_bg)
        drawable?.let {
                drawable ->  cbAgree!!.background = drawable }
        if (!TextUtils.isEmpty(phoneNum)) {
            etPhone!!.setEditText(phoneNum)
        } else {
            btnGetSms?.isEnabled = false
        }
        countDownUtil = SmsCountDownTimer(btnGetSms)
        // The cast requires the host to be LoginActivity and throws for any other host.
        tvSwitch?.setOnClickListener{view: View? -> (activity as LoginActivity).switchPages(1); ;  }
        // The button is disabled only for an empty string; a null string leaves it enabled.
        etPhone?.setBeforeTextChangedListener { str: String? -> btnGetSms?.isEnabled = !(str != null && str.isEmpty()); ;  }
        rootView?.findViewById<View>(R.id.login_terms_service)
            ?.setOnClickListener { gotoProtocolWebView("用户协议", 6) }
        rootView?.findViewById<View>(R.id.privacy_policy)
            ?.setOnClickListener { gotoProtocolWebView("隐私政策", 4) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("devtrace","requestCode" + requestCode)
        when(requestCode){
            REQUEST_REGISTER->if (resultCode== Activity.RESULT_OK)activity?.finish()
        }
    }

    override fun onClick(v: View?) {
        // Repeated taps within the fast-click window are dropped before any branch runs.
        if (isFastClick()) return
        when (v?.id) {
            R.id.btnGetSms-> {
                if (checkedCbStatus()) return
                // The length check runs on the inner EditText. The request type is stored before
                // the dialog so the code screen can read both values from the shared model.
                if (PhoneUtils.checkPhoneNumberLength(etPhone?.etTextPhone!!)) {
                    vm.phoneNumber.value = etPhone?.etTextPhone?.text.toString()
                    vm.requestCodeType.value = 1
                    verificationUserAction()
                }

            }

            // Unlike btnGetSms, this path skips the checkbox and image verification and requests a
            // type 0 code directly through loginModel.
            R.id.login_get_code -> {
                // 获取验证码
                if (isEditTextNull(etPhone?.etTextPhone!!)) {
                    ToastUtils.showMessage(resources.getString(R.string.Enter_phone_number))
                    return
                }
                // Proceeds only when isNetworkUnavailable() returns false; otherwise nothing is
                // shown and no request is made.
                if (!DensityUtils.isNetworkUnavailable()) {
                    showLoading(false)
                    loginModel.getVerificationCode(etPhone?.etTextPhone?.text.toString(), 0)

                }
            }
            else->{}
        }
    }

    private fun isEditTextNull(edit: EditText): Boolean {
        // Null or empty text counts as empty; whitespace-only input counts as entered.
        return edit.text == null || edit.text.toString() == null || edit.text.toString() == ""
    }

    private fun verificationUserAction(){
        // The code passed to the dialog callback is not used; only fromAnchorId is handed to the
        // next activity.
        ImageVerificationDialog.verificationUserAction(requireActivity()){ code -> GetVerificationCodeActivity.startActivity(requireActivity(), fromAnchorId)};
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_login_phone2
    }
}
