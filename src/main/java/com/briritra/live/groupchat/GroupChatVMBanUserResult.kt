/*
 * Toasts the result of a ban request. Success shows the nickname with a muted notice; failure
 * shows the response's msg.
 */
package com.briritra.live.groupchat

import com.briritra.live.network.base.BaseResponse
import com.briritra.live.utils.ToastUtils

internal fun GroupChatVM.banUserResult(
    nickName: String,
    it: BaseResponse<Any>
) {
    if (it.succeed()) {
        ToastUtils.showMessage("${nickName}已被禁言")
    } else {
        ToastUtils.showMessage(it.msg)
    }
}
