/*
 * Passes chat list adapter callbacks to the fragment: a scroll-to-top request becomes a smooth
 * scroll to position 0 after 100 ms, and a resend click sends the content again through chatInput.
 */
package com.briritra.live.ui.liveroom.chat

import com.briritra.live.ui.liveroom.chat.adapter.ChatListAdapter

class ChatFragmentResendCallback(val fragment: ChatFragment):
    ChatListAdapter.ResendCallback {
    override fun onScrollToTop() {
        fragment.chat_list_view.postDelayed({
            fragment.chat_list_view.smoothScrollToPosition(0)
        }, 100)
    }
    override fun onResendClick(content: String, propsId: Int?, propsType: Int?) {
        fragment.chatInput.sendText(content, propsId ?: 0, propsType ?: 0, false)
    }
}
