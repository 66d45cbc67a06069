/*
 * Opens the live room on its own layout. start either shows the ticket popup or opens this screen
 * directly; the popup's LiveRoomV2TicketListener brings the user back to this same screen once
 * paid. bindViews inflates the V2 binding and hands each of its views to the fields declared in
 * LiveRoomActivity.
 */
package com.briritra.live.ui.liveroom

import android.content.Context
import com.briritra.live.databinding.ActivityLiveRoomV2Binding
import com.briritra.live.ui.live.LiveBean
import com.briritra.live.ui.liveroom.ticket.LiveTicketPopView

/** The live room for platform 3 rooms: the same room on its own layout. */
class LiveRoomActivityV2 : LiveRoomActivity() {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, liveBean: LiveBean, animation: Boolean = true) {
            // A room that needs a ticket stops at the popup, and the listener sets ticket_paid and
            // calls start again to come back here.
            if (needTicket(liveBean)) {
                LiveTicketPopView(context, liveBean, animation, LiveRoomV2TicketListener(liveBean, context)).show()
                return
            }
            open(context, liveBean, LiveRoomActivityV2::class.java)
        }
    }

    override fun bindViews() {
        val binding = ActivityLiveRoomV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        root = binding.root
        tvTitle = binding.tvTitle
        tvHot = binding.tvHot
        tvRoomId = binding.tvRoomId
        tvStatus = binding.tvStatus
        fansCount = binding.fansCount
        ivCover = binding.ivCover
        ivAnchorHeader = binding.ivAnchorHeader
        attention = binding.attentionLl
        fullscreen = binding.ivFullscreen
        back = binding.ivBack
        report = binding.tvReport
        castScreen = binding.ivCastScreen
        titleBar = binding.titleBar
        renderView = binding.playRenderView
        tab = binding.tab
        viewPager = binding.viewPager
        danmuViewParent = binding.danmuViewParent
        ivDanmuku = binding.ivDanmuku
    }
}
