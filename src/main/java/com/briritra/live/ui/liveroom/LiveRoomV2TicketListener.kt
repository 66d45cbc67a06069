/*
 * Handles the ticket popup result for LiveRoomActivityV2: onEnter sets ticket_paid to 1 on the
 * bean before starting that activity with it, so the room gets it already marked as paid.
 */
package com.briritra.live.ui.liveroom

import android.content.Context
import com.briritra.live.ui.live.LiveBean
import com.briritra.live.ui.liveroom.ticket.LiveTicketPopView

class LiveRoomV2TicketListener(
    private val liveBean: LiveBean,
    private val context: Context
) : LiveTicketPopView.TicketPopListener {
    override fun onError(liveTicketPopView: LiveTicketPopView?) {

    }

    override fun onEnter() {
        //标记已经付款了。
        liveBean.ticket_paid = 1
        LiveRoomActivityV2.start(context, liveBean)
    }
}
