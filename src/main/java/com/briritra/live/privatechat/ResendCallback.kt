/*
 * Marks the resent message failed again using the id it was built with, not the tmid that onError
 * reports.
 */
package com.briritra.live.privatechat

import com.briritra.live.im.IMManager

/**
 * 重发失败的私聊消息的结果：再次失败时重新标记原消息
 */
class ResendCallback(val fragment: PrivateChatFragment, val tmid: String) : IMManager.SendTextCallback {
    override fun onError(tmid: String, code: Int, desc: String) {
        fragment.chatListsAdapter?.onSendFailed(this.tmid)
    }
}
