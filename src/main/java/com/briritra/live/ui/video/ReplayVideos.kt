package com.briritra.live.ui.video

/** One page of replay videos. */
class ReplayVideos(val videos: ArrayList<VideoData> = arrayListOf())
