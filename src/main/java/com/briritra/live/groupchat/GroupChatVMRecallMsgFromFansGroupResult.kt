/*
 * Toasts the result of recalling a fans-group message. The onSuccess callback runs only on
 * success; failure toasts the response's msg.
 */
package com.briritra.live.groupchat

import com.briritra.live.network.base.BaseResponse
import com.briritra.live.utils.ToastUtils

internal inline fun GroupChatVM.recallMsgFromFansGroupResult(
    it: BaseResponse<Any>,
    crossinline onSuccess: () -> Unit
) {
    if (it.succeed()) {
        ToastUtils.showMessage("撤回成功")
        onSuccess()
    } else {
        ToastUtils.showMessage(it.msg)
    }
}
