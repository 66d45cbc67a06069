/*
 * Toasts the result of a kick request. On success it also posts a DeleteMemberEvent through
 * EventBusHelper; failure toasts the response's msg.
 */
package com.briritra.live.groupchat

import com.briritra.live.network.base.BaseResponse
import com.briritra.live.utils.ToastUtils
import eventbus.EventBusHelper
internal fun GroupChatVM.kickUserResult(
    it: BaseResponse<Any>
) {
    if (it.succeed()) {
        ToastUtils.showMessage("移除成功")
        EventBusHelper.post(DeleteMemberEvent())
    } else {
        ToastUtils.showMessage(it.msg)
    }
}
