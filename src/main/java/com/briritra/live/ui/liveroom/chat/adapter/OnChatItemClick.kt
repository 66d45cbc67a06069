/*
 * Callbacks for taps on a chat message's text or on its sender name.
 */
package com.briritra.live.ui.liveroom.chat.adapter

import com.briritra.live.im.bean.LiveMessage

interface OnChatItemClick {
    fun onMessageClick(roomMessage: LiveMessage,message: String)
    fun onNameClick(roomMessage: LiveMessage)
}
