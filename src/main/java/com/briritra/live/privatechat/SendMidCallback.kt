/*
 * Sits between the sender and the input box's callback. On error, the adapter marks tmid failed
 * before the callback hears of it. Success is passed straight through.
 */
package com.briritra.live.privatechat

import com.briritra.live.im.IMManager

/**
 * 私聊发送结果：失败时把消息标为发送失败，再交给输入框的回调
 */
class SendMidCallback(val callback: IMManager.SendTextCallback, val fragment: PrivateChatFragment) : IMManager.SendTextCallback {
    override fun onError(tmid: String, code: Int, desc: String) {
        fragment.chatListsAdapter?.onSendFailed(tmid)
        callback.onError(tmid, code, desc)
    }

    override fun onSuccess(tmid: String, seq: Long) {
        callback.onSuccess(tmid, seq)
    }
}
