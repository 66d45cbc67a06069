package com.briritra.live.ui.video

/** Posted when a video or replay page is shown: 0 for the hot list, any other value for the video lists. */
class TabVideoEvent(val pageIndex: Int = 0)
