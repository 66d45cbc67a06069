/*
 * Lets the signed-in user change either their password or their nickname, using one screen whose
 * shared input field is set up by the "type" intent extra. onCreate binds the views and creates
 * UpdatePersonalModel and LoginModel. It then runs initView, which configures the layout for the
 * chosen mode and wires the buttons, and initData, which observes verification-code results. The
 * code button opens an image verification dialog before asking LoginModel for an SMS code, and a
 * successful send starts the countdown. On confirm, input is checked by checkInput: password
 * changes go through UpdatePersonalModel and its observed LiveData, while nickname changes call
 * NetworkDataSource.editUserInfo directly.
 */
package com.briritra.live.ui.my.personal

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.rendatra.live.app.R
import com.briritra.live.base.BaseActivity
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.ActivityUpdatePersonalBinding
import com.briritra.live.entity.EditUserInfoEntity
import com.briritra.live.extend.launch
import com.briritra.live.im.IMManager
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.ui.login.ImageVerificationDialog
import com.briritra.live.ui.login.LoginActivity
import com.briritra.live.ui.login.LoginModel
import com.briritra.live.ui.my.UsersVM
import com.briritra.live.utils.KvUtils
import com.briritra.live.utils.SmsCountDownTimer
import com.briritra.live.utils.ToastUtils
import com.briritra.live.view.NoMenuEditText

class UpdatePersonalActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityUpdatePersonalBinding

    var rl_back: View? = null
    var tv_title: TextView? = null

    var mobile = ""
    /**
     * A value of 1 selects password mode, and any other value, including the default 0 when the
     * extra is missing, selects nickname mode.
     */
    private var type = 0;
    private var aup_tv_confirm: TextView? = null
    private var aup_et_verification_code: NoMenuEditText? = null
    /**
     * Despite its name, this field holds the new password in password mode and the new nickname
     * otherwise.
     */
    private var aup_et_nick_name: NoMenuEditText? = null
    private var login_get_code: TextView? = null
    var txt_content: TextView? = null
    private var countDownUtil: SmsCountDownTimer? = null
    private lateinit var updatePersonalModel: UpdatePersonalModel
    lateinit var loginModel: LoginModel
    val passwordHint = "请输入新密码(6-12个字母和数字)"
    val nickNameHint = "请输入新昵称(2-8个字符)"
    /**
     * The result is not handled here: it arrives through the getChangePwd observer registered in
     * initPwdLayout, which also dismisses the loading shown below.
     */
    private fun changePwd() {
        val code: String = aup_et_verification_code!!.text.toString()
        val password: String = aup_et_nick_name!!.text.toString()
        if (!checkInput(code, password, 6, passwordHint)){
            return
        }
        showLoading(false)
        updatePersonalModel.changePwd(password, code)
    }

    private fun initView() {
        rl_back = binding.root.findViewById<View>(R.id.iv_back)
        rl_back!!.setOnClickListener(this)
        tv_title = binding.root.findViewById<TextView>(R.id.tv_title)
        txt_content = binding.root.findViewById<TextView>(R.id.txt_content)
        // initPwdLayout uses updatePersonalModel, so onCreate must create the view models before
        // calling initView.
        if (1 == type) {
            initPwdLayout()
        } else {
            initNickNameLayout()
        }
        // The number is masked to its first three and last four digits, so "12345678901" becomes
        // "123****8901".
        mobile = "" + MyUserInstance.userinfo.mobile
        if (!TextUtils.isEmpty(mobile)) {
            val length = mobile.length
            val s = StringBuilder("短信验证码将发送到手机号码")
                .append(mobile.substring(0, 3)).append("****")
                .append(mobile.substring(length - 4, length))
                .append(", 请注意查收").toString()
            if (null != txt_content) {
                txt_content!!.setText(s)
            }
            // The code button gets a listener only when a mobile number is known, and the code
            // request runs only from the dialog's callback.
            login_get_code!!.setOnClickListener {
                ImageVerificationDialog.verificationUserAction(this) {
                    loginModel.getVerificationCode(mobile)
                }
            }
        }
        // The timer is only created here; initData starts it after a successful send.
        countDownUtil = SmsCountDownTimer(
            login_get_code
        )

        aup_tv_confirm!!.setOnClickListener {
            if (clickActive()) {
                if (1 == type) {
                    changePwd()
                } else {
                    updateNickName()
                }
            }
        }

    }

    /**
     * The first lambda performs the request and the second handles the result, dismissing the
     * loading in both branches. On success it updates the IM profile, refreshes the user info in a
     * coroutine and closes the screen.
     */
    private fun updateNickName() {
        val code: String = aup_et_verification_code!!.text.toString()
        val nickName: String = aup_et_nick_name!!.text.toString()
        if (!checkInput(code, nickName, 2, nickNameHint)){
            return
        }
        showLoading(false)
        request({
            NetworkDataSource.editUserInfo(EditUserInfoEntity().apply {
                nick_name = nickName
                this.code = code
            })
        }, {
            dismissLoading()
            if (it.succeed()) {
                IMManager.updateSelfInfo(nickName, null)
                launch { UsersVM.getUserInfo() }
                ToastUtils.showMessage("修改成功")
                finish()
            } else {
                ToastUtils.showMessage(it.msg)
            }
        })
    }

    /**
     * The code must be exactly 6 characters and the text at least textLength long, and only the
     * first failing check's message is shown. For example, nickname "a" with textLength 2 fails
     * because 2 > 1, so the hint is shown. Upper bounds come from the length filters instead.
     */
    fun checkInput(code: String, text: String, textLength: Int, hint: String): Boolean{
        if (6 != code.length) {
            ToastUtils.showMessage("请输入正确的验证码")
            return false
        } else if (textLength > text.length) {
            ToastUtils.showMessage(hint)
            return false
        }
        return true
    }

    fun initNickNameLayout() {
        tv_title!!.text = "昵称修改"
        aup_et_nick_name!!.setHint(nickNameHint)

        // Together with the minimum of 2 in updateNickName, this gives a valid nickname length of
        // 2 to 8.
        aup_et_nick_name!!.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(8)
        )


    }

    fun initPwdLayout() {
        tv_title!!.text = "密码修改"
        aup_et_nick_name!!.setHint(passwordHint)
        aup_et_nick_name!!.transformationMethod = PasswordTransformationMethod.getInstance()
        aup_et_nick_name!!.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(12)
        )
        // Only ASCII letters and digits are accepted for the password
        aup_et_nick_name!!.keyListener = object : DigitsKeyListener(){
            override fun getAcceptedChars(): CharArray {
                return "1234567890ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".toCharArray()
            }

            // DigitsKeyListener normally reports a numeric input type, so returning
            // TYPE_CLASS_TEXT lets the keyboard offer letters as well as digits.
            override fun getInputType(): Int {
                return InputType.TYPE_CLASS_TEXT
            }

        }


        // This is read once while setting up the layout, so it reflects the state before the
        // change. It decides whether success means a password change that forces a new login, or a
        // first-time password set.
        val has_password = MyUserInstance.userinfo.has_password
        updatePersonalModel.getChangePwd().observe(this) {
            dismissLoading()
            if (it.succeed()) {
                if (has_password) {
                    ToastUtils.showMessage("密码修改成功，请重新登录")
                    // Clearing the user and the stored keys before opening LoginActivity means the
                    // next login cannot reuse the old credentials.
                    MyUserInstance.setUserInfo(null)
                    KvUtils.removeKey("mobile_hash")
                    KvUtils.removeKey("mobile_hash_original")
                    KvUtils.removeKey("key_acountpwd")
                    LoginActivity.startActivity(this)
                } else {
                    ToastUtils.showMessage("密码设置成功")
                    MyUserInstance.setUserInfo(MyUserInstance.userinfo.apply { this.has_password = true })
                }
                finish()
            } else {
                ToastUtils.showMessage(it.msg)
            }

        }
    }


    /**
     * The binding must be inflated and the view fields assigned before initView, which
     * dereferences them with !!.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdatePersonalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar!!.hide()
        type = getIntent().getIntExtra("type", 0)
        aup_et_verification_code = binding.aupEtVerificationCode
        aup_et_nick_name =  binding.aupEtNickName
        aup_tv_confirm =  binding.aupTvConfirm
        login_get_code =  binding.loginGetCode
        updatePersonalModel = ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        ).get(
            UpdatePersonalModel::class.java
        )
        loginModel = ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        ).get(LoginModel::class.java)
        initView()
        initData()

    }

    private fun initData() {
        loginModel.getVerificationCodeAction().observe(this) {
            if (it.successOrGoToLogin()) {
                ToastUtils.showMessage("验证码发送成功")
                countDownUtil?.start()
            } else {
                ToastUtils.showMessage(it.msg)
            }
        }
    }

    /**
     * Only the back view is registered with this listener, so any click here closes the screen.
     */
    override fun onClick(v: View?) {
        finish()
    }
}
