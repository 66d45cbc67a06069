/*
 * Toasts the result of deleting a fans-group message. The onSuccess callback runs only when the
 * response succeeded; failure toasts the response's msg.
 */
package com.briritra.live.groupchat

import com.briritra.live.network.base.BaseResponse
import com.briritra.live.utils.ToastUtils

internal inline fun GroupChatVM.delMsgFromFansGroupResult(
    it: BaseResponse<Any>,
    crossinline onSuccess: () -> Unit
) {
    if (it.succeed()) {
        ToastUtils.showMessage("删除成功")
        onSuccess()
    } else {
        ToastUtils.showMessage(it.msg)
    }
}
