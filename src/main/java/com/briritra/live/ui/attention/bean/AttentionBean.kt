package com.briritra.live.ui.attention.bean

import com.briritra.live.ui.liveroom.bean.LiveRoomAnchorDetails

/**
 * The anchors the user follows.
 */
data class AttentionBean(var list: ArrayList<LiveRoomAnchorDetails>? = null)
