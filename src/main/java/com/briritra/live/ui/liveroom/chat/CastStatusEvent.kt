package com.briritra.live.ui.liveroom.chat

/** Posted when the room's stream is being cast to a screen (true) or no longer is. */
class CastStatusEvent(val isCasting: Boolean)
