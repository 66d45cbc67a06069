/*
 * Latest notice text and its creation time, which MessageCenterActivity reads in seconds.
 */
package com.briritra.live.ui.my.systemnotice

data class LastNoticeBean(
    var content: String,
    var create_time: Long
)
