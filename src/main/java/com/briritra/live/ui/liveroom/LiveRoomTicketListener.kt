/*
 * Handles the ticket popup result for LiveRoomActivity: onEnter marks the bean as paid and opens
 * the room with that same bean.
 */
package com.briritra.live.ui.liveroom

import android.content.Context
import com.briritra.live.ui.live.LiveBean
import com.briritra.live.ui.liveroom.ticket.LiveTicketPopView

class LiveRoomTicketListener(
    private val liveBean: LiveBean,
    private val context: Context
) : LiveTicketPopView.TicketPopListener {

    override fun onError(liveTicketPopView: LiveTicketPopView?) {

    }

    override fun onEnter() {
        //标记已经付款了。
        liveBean.ticket_paid = 1
        LiveRoomActivity.start(context, liveBean)
    }
}
