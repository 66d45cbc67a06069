/*
 * Wraps possibly null room details so a missing result still travels.
 */
package com.briritra.live.ui.liveroom.bean

data class LiveRoomDetailsEvent(val details: LiveRoomAnchorDetails?)
