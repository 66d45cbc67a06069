/*
 * Callbacks from the chat input for sending text and for a tap on the gift icon.
 */
package com.briritra.live.view.chat

import android.view.View
import com.briritra.live.im.IMManager

interface ChatInputListener {
    fun onSendText(text: String, propId: Int, propType: Int, callback: IMManager.SendTextCallback): String?

    fun onGiftIconClick(view: View)
}
