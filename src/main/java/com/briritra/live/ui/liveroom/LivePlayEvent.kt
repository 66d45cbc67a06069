package com.briritra.live.ui.liveroom

/** The player's state for the room: 0 loading, 1 playing, 2 error (shown as the anchor having left). */
class LivePlayEvent(val state: Int, val isError: Boolean = false)
