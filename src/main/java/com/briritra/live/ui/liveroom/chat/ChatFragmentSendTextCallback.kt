/*
 * Wraps an IMManager.SendTextCallback. For each send result it first updates the fragment's
 * chatListsAdapter, through onSendFailed(tmid) or setSeq(tmid, seq), and then forwards the same
 * arguments to the wrapped callback.
 */
package com.briritra.live.ui.liveroom.chat

import com.briritra.live.im.IMManager

class ChatFragmentSendTextCallback (val fragment: ChatFragment, val callback: IMManager.SendTextCallback):
    IMManager.SendTextCallback {

    override fun onError(tmid: String, code: Int, desc: String) {
        fragment.chatListsAdapter.onSendFailed(tmid)
        this.callback.onError(tmid,code,desc)
    }
    override fun onSuccess(tmid: String, seq: Long) {
        fragment.chatListsAdapter.setSeq(tmid, seq)
        this.callback.onSuccess(tmid,seq)
    }
}
