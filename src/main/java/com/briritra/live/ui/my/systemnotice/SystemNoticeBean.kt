package com.briritra.live.ui.my.systemnotice

/**
 * Here create_time is a string of seconds, not a Long.
 */
data class SystemNoticeBean(
//    标题
    var content: String,
//    时间 秒
    var create_time: String,
//    图片
    var image_url: String,
//    跳转链接
    var link: String,
)
