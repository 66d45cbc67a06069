/*
 * Shows the quick-login dialog over a transparent full-screen container and sends the quick-login
 * request on confirm. The dialog buttons either sign a request to LoginModel.fastLogin or hand off
 * to LoginActivity. An observer on fastLoginAction then closes the dialog and either finishes
 * login or clears the cached hash.
 */
package com.briritra.live.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.OnDismissListener
import com.briritra.live.base.BaseActivity
import com.briritra.live.data.MyUserInstance
import com.briritra.live.utils.KvUtils
import com.briritra.live.utils.TVCUtils
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.ToastUtils
import eventbus.EventBusHelper
class FastLoginActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The bare container fills the screen, so a tap outside the dialog lands on it and closes
        // the activity.
        val flContainer = FrameLayout(this)
        flContainer.setOnClickListener { finish() }
        setContentView(flContainer, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // These extra names must match the keys written by start below; a missing anchorId reads
        // as 0.
        val anchorId = intent.getLongExtra("anchorId", 0)
        val mobileHash = intent.getStringExtra("mobileHash")
        // Any dismissal of the dialog, including by its own buttons, finishes this activity.
        val dialog = FastLoginDialog(this, onDismissListener = OnDismissListener { finish() })
        val vm = LoginModel()
        if (!dialog.isShowing()) {
            dialog.show(object : FastLoginDialog.Callback {
                override fun btnConfirmClick(dialogPlus: DialogPlus) {
                    val phone = KvUtils.decodeString("key_phonelogin")

                    //一键登录
                    val timeStamp = System.currentTimeMillis() / 1000
                    // The signature is the MD5 of the timestamp in seconds followed by mobileHash.
                    // For example, timestamp 1700000000 and hash "ab" are hashed as
                    // "1700000000ab".
                    val temp = timeStamp.toString() + mobileHash
                    val sig = TVCUtils.string2Md5(temp)
                    // Rapid repeat taps are ignored so only one login request goes out.
                    if (!DensityUtils.isFastClick()) {
                        vm.fastLogin(sig, phone, timeStamp)
                    }
                }

                override fun onOtherAccountClick(dialogPlus: DialogPlus) {
                    dialogPlus.dismiss()
                    LoginActivity.startActivity(this@FastLoginActivity, true, anchorId)
                }
            })
        }

        // observeForever is not bound to this activity's lifecycle, so the callback fires whenever
        // the model posts a result.
        vm.fastLoginAction.observeForever {
            Log.e("LoginActivity", "vm.fastLoginAction.observeForever")
            dialog.disMiss()
            if (it.succeed()) {
                ToastUtils.showMessage("登录成功")
                MyUserInstance.onLogin()
                // LoginEvent is posted 300 ms after onLogin on the main looper, not at once.
                Handler(Looper.getMainLooper()!!).postDelayed({
                    EventBusHelper.post(LoginEvent())
                }, 300L)
            } else {
                ToastUtils.showMessage(it.msg)
                // A failed quick login drops the stored hash under the "mobile_hash" key.
                KvUtils.removeKey("mobile_hash")
            }
        }

    }


    companion object {
        fun start(context: Context, anchorId: Long, mobileHash: String) {
            val intent = Intent(context, FastLoginActivity::class.java)
            intent.putExtra("anchorId", anchorId)
            intent.putExtra("mobileHash", mobileHash)
            context.startActivity(intent)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }


}
