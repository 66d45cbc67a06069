/*
 * Password-change screen that sends an SMS verification code to the logged-in user's mobile
 * number. onCreate inflates the binding and creates UpdatePersonalModel before initView runs,
 * because initView needs both. initView wires the clicks, shows the partly hidden number and
 * subscribes to verificationCodeAction. A tap on the code button calls getVerificationCode. The
 * observer then either shows a toast and starts SmsCountDownTimer on that button, or shows the
 * server message.
 */
package com.briritra.live.ui.my.personal

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.rendatra.live.app.R
import com.briritra.live.base.BusinessActivity
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.ActivityUpdatePwdBinding
import com.briritra.live.utils.SmsCountDownTimer
import com.briritra.live.utils.ToastUtils

class UpdatePwdActivity : BusinessActivity(), View.OnClickListener {
    private var countDownUtil: SmsCountDownTimer? = null
    private lateinit var updatePersonModel: UpdatePersonalModel
    var rl_back: View? = null
    var tv_title: TextView? = null
    var txt_content: TextView? = null
    var content: String = ""
    private lateinit var binding: ActivityUpdatePwdBinding
    var tvCode: TextView? = null

    private fun initView() {
        rl_back = binding.root.findViewById(R.id.iv_back)
        rl_back!!.setOnClickListener(this)

        tv_title = binding.root.findViewById(R.id.tv_title)
        tv_title!!.setText("密码修改")

        txt_content = binding.root.findViewById(R.id.txt_content)

        tvCode = binding.root.findViewById(R.id.login_get_code)
        tvCode?.setOnClickListener(this)

        mobile =  MyUserInstance.userinfo!!.mobile
        // Shows the first three characters and characters 8 to 10 of the number, with four
        // asterisks between. The text is built only when mobile has at least ten characters.
        if (mobile.length >= 10) {
            content = "短信验证码将发送到手机号码" + mobile.substring(
                0, 3
            ) + "****" + mobile.substring(7, 10) + ", 请注意查收"
        }
        txt_content?.text = content
        countDownUtil = SmsCountDownTimer(tvCode);
        // The observer is tied to this activity's lifecycle. The countdown starts only after a
        // response for which successOrGoToLogin() returns true. A failure with an empty msg falls
        // back to a generic failure text.
        updatePersonModel!!.verificationCodeAction.observe(this) { response ->
            if (response.successOrGoToLogin()) {
                ToastUtils.showMessage("验证码已发送");
                countDownUtil?.start();
            } else {
                val msg = response.msg;
                ToastUtils.showMessage(if (TextUtils.isEmpty(msg)) "验证码发送失败" else msg);
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.login_get_code -> {
                // mobile is filled in initView from userinfo before any click can arrive. When it
                // is empty, no request is sent and the user is asked for a phone number instead.
                if (mobile != "") {
                    updatePersonModel!!.getVerificationCode(mobile)
                } else {
                    ToastUtils.showMessage(resources.getString(R.string.Enter_phone_number))
                }
            }
        }
    }

    var mobile: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdatePwdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // NewInstanceFactory builds UpdatePersonalModel through its no-argument constructor. The
        // provider returns the same instance for this activity across configuration changes.
        updatePersonModel =
            ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(UpdatePersonalModel::class.java)
        initView()
    }
}
