/*
 * Callbacks from the group chat input: send text, pick a picture, close the keyboard.
 */
package com.briritra.live.view.chat

import com.briritra.live.im.IMManager

interface GroupChatInputListener {
    fun onSendGroupChat(text: String, callback: IMManager.SendTextCallback): String?

    fun onSelectPic()

    fun onStartToCloseKeyboard()
}
