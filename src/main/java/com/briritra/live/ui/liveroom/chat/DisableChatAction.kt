package com.briritra.live.ui.liveroom.chat

import com.briritra.live.im.bean.LiveMessage

/** The channel dialog's mute action on a message: the same request as the manager's dialog makes. */
class DisableChatAction(val roomMessage: LiveMessage, val fragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.chatRoomClient?.disableChat(roomMessage.seq, roomMessage.user_id.toLong())
    }
}
