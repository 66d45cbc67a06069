package com.briritra.live.ui.video

/** Hands a video to the hot list (type 0) or to the video list (any other type). */
class HotVideoEvent(val type: Int, val vd: VideoData)
