package com.briritra.live.view.chat

import android.view.View
import com.briritra.live.im.IMManager

/** What the live room's chat input asks of its room: send a line, open the gift panel. */
interface ChatInputListener {
    /** Returns the message's temporary id, or null when nothing was sent. */
    fun onSendText(text: String, propId: Int, propType: Int, callback: IMManager.SendTextCallback): String?

    fun onGiftIconClick(view: View)
}
