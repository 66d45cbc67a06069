package com.briritra.live.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.briritra.live.base.BaseViewModel
import com.briritra.live.data.MyUserInstance
import com.briritra.live.entity.UserRegistBean
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.login.bean.ImageVerificatioBean
import com.briritra.live.ui.login.bean.ResChangePassword
import eventbus.EventBusHelper

/**
 * Login, registration, SMS and image codes, password reset, fast login, logout and deactivation.
 * A successful login is stored in MyUserInstance before the screens hear of it.
 */
class LoginModel : BaseViewModel() {

    /** The number typed on the screen that asked for a code, as shown ("138 0000 0001"). */
    val phoneNumber = MutableLiveData<String>()

    /** 1 = the code logs in, 2 = the code resets the password. */
    val requestCodeType = MutableLiveData<Int>()

    val loginAction = MutableLiveData<BaseResponse<UserRegistBean>>()

    @get:JvmName("verificationCodeActionData")
    val verificationCodeAction = MutableLiveData<BaseResponse<Any>>()

    val checkCodeStatusAction = MutableLiveData<BaseResponse<ResChangePassword>?>()

    val changPasswordAction = MutableLiveData<BaseResponse<Any>>()

    val changPasswordHashAction = MutableLiveData<BaseResponse<ResChangePassword?>>()

    val fastLoginAction = MutableLiveData<BaseResponse<UserRegistBean>>()

    val loginOut = MutableLiveData<BaseResponse<Any>>()

    /** first: whether the account was being deactivated when asked. */
    val deactiveAcount = MutableLiveData<Pair<Boolean, BaseResponse<Any>>>()

    fun getVerificationCodeAction(): LiveData<BaseResponse<Any>> = verificationCodeAction

    /** type 1 logs in with the password, 2 with the SMS code. */
    fun login(phone: String, type: Int, secret: String) {
        requestApi({ NetworkDataSource.login(phone, type, secret) }) {
            onLoggedIn(it)
            loginAction.value = it
        }
    }

    fun register(phone: String, mobileHash: String?, type: Int, fromAnchorId: Long) {
        requestApi({ NetworkDataSource.register(phone, mobileHash, type, fromAnchorId) }) {
            onLoggedIn(it)
            loginAction.value = it
        }
    }

    /** type 0 asks for a login code, 1 for a password reset code. */
    fun getVerificationCode(phone: String, type: Int = 0) {
        requestApi({ NetworkDataSource.getVerificationCode(phone, type) }) { verificationCodeAction.value = it }
    }

    fun verifyCodeStatus(phone: String, code: String) {
        requestApi({ NetworkDataSource.verifyCodeStatus(phone, code) }) { checkCodeStatusAction.value = it }
    }

    fun getImageVerification(callback: (BaseResponse<ImageVerificatioBean>) -> Unit) {
        requestApi({ NetworkDataSource.getImageVerification() }, callback)
    }

    /** x: where the piece was dropped, in the image's own pixels. */
    fun verifiAction(id: String, x: Int, callback: (Boolean) -> Unit) {
        requestApi({ NetworkDataSource.verifyImage(id, x) }) { callback(it.succeed()) }
    }

    /** sig: the MD5 of ts followed by the stored mobile hash; phone: the number last logged in. */
    fun fastLogin(sig: String, phone: String, ts: Long) {
        requestApi({ NetworkDataSource.fastLogin(sig, phone, ts) }) {
            if (it.succeed()) it.data?.let { user -> MyUserInstance.setUserInfo(user) }
            fastLoginAction.value = it
        }
    }

    /** mobileHash: the ticket that verifyCodeStatus handed out for this number. */
    fun forgetPasswordHash(phone: String, password: String, mobileHash: String) {
        requestApi({ NetworkDataSource.forgetPasswordHash(phone, password, mobileHash) }) { changPasswordHashAction.value = it }
    }

    fun logout() {
        requestApi({ NetworkDataSource.logout() }) {
            if (it.succeed() || it.status == 2) MyUserInstance.onLogout()
            loginOut.value = it
        }
    }

    /** Withdraws a pending deactivation when isDeactiving, else asks for one. */
    fun deactive(isDeactiving: Boolean) {
        requestApi({ NetworkDataSource.deactive(if (isDeactiving) 0 else 1) }) {
            if (it.succeed()) {
                val user = MyUserInstance.userinfo
                user.status = if (isDeactiving) "0" else "1"
                user.t_deactive = (it.data as? Map<*, *>)?.get("t_deactive")?.toString() ?: ""
                MyUserInstance.setUserInfo(user)
            }
            deactiveAcount.value = Pair(isDeactiving, it)
        }
    }

    private fun onLoggedIn(response: BaseResponse<UserRegistBean>) {
        val user = response.data
        if (!response.succeed() || user == null) return
        MyUserInstance.setUserInfo(user)
        MyUserInstance.onLogin()
        EventBusHelper.post(LoginEvent())
    }
}
