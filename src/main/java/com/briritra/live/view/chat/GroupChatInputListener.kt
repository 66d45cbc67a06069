package com.briritra.live.view.chat

import com.briritra.live.im.IMManager

interface GroupChatInputListener {
    fun onSendPrivateChat(text: String, callback: IMManager.SendTextCallback): String?

    fun onSelectPic()

    fun onStartToCloseKeyboard()
}
