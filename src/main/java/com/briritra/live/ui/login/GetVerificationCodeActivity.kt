/*
 * Drives the SMS verification-code screen used for phone login and for password reset. A phone
 * number published by the shared LoginModel starts a 60-second countdown and a code request. When
 * the code input completes, requestCodeType decides whether the code is checked for a password
 * reset or used to log in. Observers of the model's results then open the reset screen, save the
 * login session, or continue to registration. On the official channel, granting SMS permission
 * registers a content observer whose main-thread messages fill in the code automatically.
 */
package com.briritra.live.ui.login

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View

import com.umeng.analytics.MobclickAgent
import com.briritra.live.base.AbsVBActivity
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.ActivityGetSmsCodeBinding
import com.briritra.live.entity.UserRegistBean
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.dialog.CantReceiveCodeDialog
import com.briritra.live.ui.dialog.LoadingDialog
import com.briritra.live.ui.login.utils.CodeCountDownUtil
import com.briritra.live.ui.login.utils.SMSContentObserver
import com.briritra.live.utils.ChannelHelper
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.KvUtils
import com.briritra.live.utils.TVCUtils
import com.briritra.live.utils.ToastUtils
import com.briritra.live.utils.shareViewModels
import com.briritra.live.view.codeinputview.VerificationCodeInputView

import permission.SmsPermissionCallback
import permission.SmsPermissionHelper

import reactive.EventStream

import java.lang.reflect.Method

class GetVerificationCodeActivity : AbsVBActivity<ActivityGetSmsCodeBinding>(), Handler.Callback {
    private var verificationCodeView: VerificationCodeInputView? = null
    private var smsContentObserver: SMSContentObserver? = null
    private lateinit var handler: Handler
    /**
     * The model is scoped by the key "PhoneForCode" rather than to this activity, so the phone
     * number and request type can come from the screen that opened this one, and results left in
     * it outlive this activity.
     */
    val vm: LoginModel by shareViewModels("PhoneForCode")
    /**
     * Holds the digits only, with spaces removed. It is set in initView before any request, and
     * every later use force-unwraps it.
     */
    private var phoneNum: String? = ""
    private var fromAnchorId: Long = 0

    companion object {
        /**
         * 60 000 ms, shared by the first request and every resend.
         */
        private const val COUNT_DOWN_TIME = (60 * 1000).toLong()
        private const val key_phoneLogin = "key_phonelogin"
        const val MSG_RECEIVE_CODE = 1;

        fun startActivity(context: Activity, fromAnchorId: Long) {
            val intent = Intent(context, GetVerificationCodeActivity::class.java)
            intent.putExtra("fromAnchorId", fromAnchorId)
            context.startActivity(intent)
        }
    }

    override fun wrapWithTitleBar() {

    }

    /**
     * The dialog is built once and shown again on each tap.
     */
    private fun cantReceiveSms() {
        val cantReceiveCodeDialog = CantReceiveCodeDialog(this)
        mBinding.tvCantGetCode.setOnClickListener {
            cantReceiveCodeDialog.show()
        }
    }

    private fun initObservers() {
        vm.verificationCodeAction.observe(this) {
            dismissLoading()
            if (it.successOrGoToLogin()) {
                ToastUtils.showMessage("验证码已发送")
            } else {
                val msg = it.msg
                ToastUtils.showMessage(if (TextUtils.isEmpty(msg)) "验证码发送失败" else msg)
            }
        }

        // A type of 1 sends the code to login with mode 2. Any other value, including null, checks
        // it with verifyCodeStatus, which leads to the password-reset path.
        verificationCodeView?.setOnInputListener(object : VerificationCodeInputView.OnInputListener {
            override fun onComplete(code: String?) {// 当输入完最后一位后再回调
                Log.e(TAG,"onComplete code:$code")
                val requestCodeType = vm.requestCodeType.value
                if (requestCodeType == null || requestCodeType != 1) {
                    vm.verifyCodeStatus(phoneNum!!, code!!)
                } else {
                    vm.login(phoneNum!!, 2, code!!)
                }
            }

            override fun onInput() {// 每次输入后回调
                Log.e(TAG,"onInput code:$")
            }
        })

        // A null value is skipped because onDestroy resets this result to null. The input boxes
        // are cleared on either outcome so a wrong code can be typed again.
        vm.checkCodeStatusAction.observe(this) {
            if (it == null) return@observe
            verificationCodeView?.let { view ->
                view.codes.clear()
                view.showCode()
            }
            if (it.succeed()) {
                // Saves the MD5 of mobile_hash and the raw value under separate keys before this
                // screen is replaced by ResetPasswordActivity.
                it.data?.data?.mobile_hash?.let { it1 ->
                    KvUtils.put("mobile_hash", TVCUtils.string2Md5(it1))
                    KvUtils.put("mobile_hash_original", it1)
                }
                finish()
                ResetPasswordActivity.startActivity(this, phoneNum!!)
            } else {
                val msg = it.msg
                ToastUtils.showMessage(if (TextUtils.isEmpty(msg)) "验证码发送失败" else msg)
            }
        }

        // On success, the profile is signed in for analytics and the session is saved. On failure,
        // the second-step registration message is not shown as a toast.
        vm.loginAction.observe(this) {
            dismissLoading()
            verificationCodeView?.let { view ->
                view.codes.clear()
                view.showCode()
            }
            if (it.succeed()) {
                MobclickAgent.onProfileSignIn(MyUserInstance.userinfo.id)
                ToastUtils.showMessage("登录成功")
                putKvValue(it)
                finish()
                return@observe
            }
            val msg = it.msg ?: ""
            if (msg != "请进行第二步注册!") {
                ToastUtils.showMessage(if (msg.isEmpty()) "服务器开小差了，请稍候重试" else msg)
            }
            // Status 301 goes straight to register, even if data or mobile_hash is missing. Any
            // other status needs data with a non-empty mobile_hash, or it stops after a toast.
            if (301 != it.status) {
                if (it.data == null) {
                    ToastUtils.showMessage(if (TextUtils.isEmpty(it.msg)) "登录失败，请重试" else it.msg)
                    return@observe
                }
                if (TextUtils.isEmpty(it.data!!.mobile_hash)) {
                    ToastUtils.showMessage(if (TextUtils.isEmpty(it.msg)) "登录失败，请重试" else it.msg)
                    return@observe
                }
            }
            LoadingDialog.show(this)
            vm.register(phoneNum!!, it.data?.mobile_hash, 1, fromAnchorId)
        }

    }

    /**
     * Uses the same type test as onComplete, but sends 0 for type 1 and 1 for anything else.
     */
    internal fun performRequestCode() {
        showLoading(false)
        val requestCodeType = vm.requestCodeType.value
        vm.getVerificationCode(phoneNum!!, if (requestCodeType == null || requestCodeType != 1) 1 else 0);
    }

    override fun initView() {
        fromAnchorId = intent.getLongExtra("fromAnchorId", 0)
        verificationCodeView = mBinding.verificationCodeView
        vm.phoneNumber.observe(this) {
            // Only the spaced 13-character form is accepted. For "123 4567 8901", the label shows
            // "123 **** 8901" and phoneNum becomes "12345678901".
            if (it.length == 13) {
                mBinding.tvPhoneNumber.text = "验证码已发送至：" + it.substring(0, 3) + " **** " + it.substring(9, 13)
                phoneNum = it.split(" ")[0] + it.split(" ")[1] + it.split(" ")[2]
                Log.e("CodeCountDownUtil", "CodeCountDownUtil.isCounting():" + CodeCountDownUtil.isCounting())
                // A countdown still running keeps ticking with no new request, so reopening the
                // screen inside the window does not send another code.
                if (!CodeCountDownUtil.isCounting()) {
                    CodeCountDownUtil.start(COUNT_DOWN_TIME)
                    performRequestCode()
                } else {
                    CodeCountDownUtil.continueCount()
                }
            }
        }

        initObservers();
        startTimer()
        requestSmsPermission()

        // Resending is guarded by the fast-click check and by the image verification dialog. Only
        // after that passes does it restart the countdown and request a code.
        mBinding.tvCountDown.setOnClickListener {
            if (!DensityUtils.isFastClick()) {
                ImageVerificationDialog.verificationUserAction(this) {
                    CodeCountDownUtil.start(COUNT_DOWN_TIME)
                    performRequestCode()
                }
            }
        }

        cantReceiveSms()
        mBinding.tvBack.setOnClickListener { finish() }

    }

    private fun requestSmsPermission() {
        // Outside the official channel, no SMS permission is asked for and no observer is
        // registered. Codes must then be typed by hand.
        if (!ChannelHelper.isOfficial())
            return
        EventStream.of(SmsPermissionHelper.requestKey).transform(
            SmsPermissionCallback(
                SmsPermissionHelper(this),
                arrayOf(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS)
            )
        ).subscribe {
            Log.e("xxx", "in come ...")
            // The handler is created only here, after the permission stream emits. It delivers to
            // handleMessage on the main thread, where the input view can be updated.
            handler = Handler(Looper.getMainLooper(), this)
            smsContentObserver = SMSContentObserver(this, handler)
            contentResolver.registerContentObserver(
                Uri.parse("content://sms/"),
                true, smsContentObserver!!
            )
        }


        try {
            Log.e("GetVerificationCode", "没有给读取短信权限~")
        } catch (e: Throwable) {
        }

    }

    /**
     * setCode on the input view is reached through reflection, and any failure there is ignored.
     * False is returned so the message is not treated as consumed.
     */
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            MSG_RECEIVE_CODE -> {
                Log.e(TAG,"监听到了验证码:" + msg.obj)
                try {
                    //VerificationCodeInputView 反射调用 setCode 方法，将获取的短信验证码填充到验证码输入控件中。
                    val setCodeMethod: Method = VerificationCodeInputView::class.java.getDeclaredMethod("setCode", String::class.java)
                    setCodeMethod.setAccessible(true)
                    setCodeMethod.invoke(verificationCodeView, msg.obj.toString())
                } catch (e: Exception) {
                }

            }
        }
        return false
    }

    /**
     * The countdown listener and the SMS observer are released here; the observer is released only
     * if it was registered. The two shared results are set to null so the next screen using this
     * model does not act on an old answer.
     */
    override fun onDestroy() {
        super.onDestroy()
        CodeCountDownUtil.cancel()
        if (smsContentObserver != null)
            contentResolver.unregisterContentObserver(smsContentObserver!!)
        vm.changPasswordHashAction.value = null
        vm.checkCodeStatusAction.value = null
    }

    private fun startTimer() {
        // Each tick shows the remaining seconds and disables the resend label. When the countdown
        // finishes, the label reads "resend" and can be tapped again.
        CodeCountDownUtil.setOnCountDownListener(object : CodeCountDownUtil.OnCountDownListener {
            override fun onFinish() {
                mBinding.tvCountDown.text = "重新发送"
                mBinding.tvCountDown.isClickable = true
                mBinding.tvCountDown2.visibility = View.INVISIBLE
            }

            override fun onTick(seconds: Long) {
                Log.e(TAG,"seconds:" + seconds)
                mBinding.tvCountDown.text = seconds.toString() + "S"
                mBinding.tvCountDown.isClickable = false
                mBinding.tvCountDown2.visibility = View.VISIBLE
            }
        })
    }

    override fun darDarkFont(): Boolean = false

    /**
     * mobile_hash here holds the MD5 of the login token, not of a mobile hash. A missing nickname,
     * token or avatar is stored as an empty string.
     */
    private fun putKvValue(response: BaseResponse<UserRegistBean>) {
        KvUtils.put(key_phoneLogin, phoneNum!!)
        KvUtils.put(
            "key_account",
            if (response.data?.nick_name.isNullOrEmpty()) "" else response.data?.nick_name!!
        )
        if (response.data?.token.isNullOrEmpty()) {
            KvUtils.put(
                "mobile_hash",
                ""
            )
        } else {
            KvUtils.put(
                "mobile_hash",
                TVCUtils.string2Md5(response.data?.token!!)
            )
        }

        if (response.data?.avatar.isNullOrEmpty()) {
            KvUtils.put("key_avatar", "")
        } else {
            KvUtils.put(
                "key_avatar",
                response.data?.avatar!!
            )
        }
    }
}
