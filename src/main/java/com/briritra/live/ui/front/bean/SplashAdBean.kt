package com.briritra.live.ui.front.bean

/** A launch screen ad: its image and when it stops showing, in seconds. */
class SplashAdBean {
    var image_url: String = ""
    var end_time: Long = 0
}
