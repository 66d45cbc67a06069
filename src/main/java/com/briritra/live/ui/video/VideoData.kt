/*
 * Serializable record of one video: its counts, URLs, duration and category. The var fields hold
 * state that can change after loading, such as the like flag, the counts, expansion and mute.
 */
package com.briritra.live.ui.video

import java.io.Serializable

/**
 * Booleans default to not liked, collapsed and muted when a record is created without them.
 */
data class VideoData(
    val collect_count: Int,
    val comment_count: Int,
    var cover: String? = null,
    var anchor_avatar: String? = null,
    val down_url: String? = null,
    val direction: Int,
    val seconds: Int,
    val id: Int,
    val is_hot: Int,
    val keywords: String? = null,
    var like_count: Int,
    var play_count: Int,
    var play_url: String? = null,
    val share_count: Int,
    val title: String? = null,
    val type: Int,
    val create_time: Long = 0,
    var like: Boolean = false,
    var isMsgExpand: Boolean = false,
    var idMute: Boolean = true,/*视频分类*/
    var replay_category: Int,
) : Serializable {

}
