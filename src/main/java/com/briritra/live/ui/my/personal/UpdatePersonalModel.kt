/*
 * Two requests, each posting the whole server response. getVerificationCode fills
 * verificationCodeAction, and changePwd fills changePwdAction, which callers read through
 * getChangePwd.
 */
package com.briritra.live.ui.my.personal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.briritra.live.base.BaseViewModel
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.network.base.BaseResponse

/**
 * Setting or changing the password with an SMS code sent to the user's mobile.
 */
class UpdatePersonalModel : BaseViewModel() {

    val verificationCodeAction = MutableLiveData<BaseResponse<Any>>()
    /**
     * Kept private, so outside code can only observe it through getChangePwd and cannot set it.
     */
    private val changePwdAction = MutableLiveData<BaseResponse<Any>>()

    fun getChangePwd(): LiveData<BaseResponse<Any>> = changePwdAction

    fun getVerificationCode(mobile: String) {
        requestApi({ NetworkDataSource.getVerificationCode(mobile, 0) }) { verificationCodeAction.value = it }
    }

    fun changePwd(password: String, code: String) {
        requestApi({ NetworkDataSource.changePassword(password, code) }) { changePwdAction.value = it }
    }
}
