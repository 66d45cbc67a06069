/*
 * Callback contract that delivers trimmed private-chat text to a sender.
 */
package com.briritra.live.view.chat

import com.briritra.live.im.IMManager

interface PrivateChatInputListener {
    fun onSendPrivateChat(text: String, callback: IMManager.SendTextCallback): String?
}
