package com.briritra.live.ui.liveroom.bean

/** The anchor details again, for the views that show the fans count. */
class UpdateFansCountEvent(val details: LiveRoomAnchorDetails?)
