package com.briritra.live.ui.live

import com.briritra.live.entity.UserTag
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A live room as lists show it and as the live room opens it. */
data class LiveBean @JvmOverloads constructor(
    var anchorid: Long = 0,
    @SerializedName("hot") var online_user_count: Long = 0,
    var anchor_name: String = "",
    @SerializedName("title") var room_title: String = "",
    var thumb: String = "",
    var pull_url: String = "",
    var pull_flv_url: String = "",
    var pull_flv_url2: String = "",
    var pull_m3u8_url: String = "",
    var pull_rtmp_url: String = "",
    var anchor_avatar: String = "",
    var category_id: Long = 0,
    var match_id: Long = 0,
    /** 1 when the user follows the anchor. */
    var isattent: Int = 0,
    var status: Int = 0,
    var liveid: Long = 0,
    var match_title: String = "",
    var match_image: String = "",
    var match_data: String = "",
    var online_anchor_count: Int = 0,
    var ticket_paid: Int = 0,
    var ticket: Int = 0,
    var avatar: String = "",
    var livetype: Int = 0,
) : Serializable {
    /** 3 for rooms that open in the second live room screen. */
    var platform: Int = 0
    var guess_tag: Int = 0
    var tag_info: UserTag? = null
    var tag_title: String? = null
    var tag_color: String? = null
    /** A follow request for this anchor is running. */
    var isFollowProcess = false
    /** Picked in the attention list. */
    var isSelected = false

    val hot: Long
        get() = online_user_count

    val title: String
        get() = room_title
}
