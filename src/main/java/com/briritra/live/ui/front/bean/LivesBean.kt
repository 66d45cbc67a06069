/*
 * Holds one live room: its anchor, stream pull URLs in several formats, match and category ids,
 * price and ticket state, and tag display values, with field names matching snake_case keys.
 */
package com.briritra.live.ui.front.bean

import com.briritra.live.entity.Anchor
import com.briritra.live.entity.UserTag

import java.io.Serializable

class LivesBean : Serializable {
    var category_id: Long? = null
    var anchor_name: String? = null
    var anchor_avatar: String? = null
    var liveid: String? = null
    var category: Int? = null
    var password: String? = null
    var official_type: Int? = null
    var title: String? = null
    var type: String? = null
    var matchid: Int? = null
    var anchorid: Int? = null
    var status: Int? = null
    var orientation: Int? = null
    var pull_flv_url2: String? = null
    var pull_flv_url: String? = null
    /**
     * This is a separate field from category_id above, so setting one leaves the other unchanged.
     */
    var categoryid: Int? = null
    var pull_url: String? = null
    var sport_type: String? = null
    var stream: String? = null
    /**
     * This is a separate Long field from matchid, so the two are not kept in sync.
     */
    var match_id: Long? = null
    var event_title: String? = null
    var profit: Int? = null
    var hot: Int? = null
    var room_type: Int? = null
    var rec_weight: Int? = null
    var price: Int? = null
    var anchor: Anchor? = null
    var start_time: String? = null
    //票ID
    var ticket: Int = 0

    //是否付费
    var ticket_paid: Int = 0

    var thumb: String? = null
    /**
     * Starts as an empty string rather than null, like the RTMP URL and the tag fields below.
     */
    var pull_m3u8_url: String? = ""
    var pull_Rtmp_url: String? = ""
    /**
     * Starts as a fresh UserTag, so it is not null until something overwrites it.
     */
    var tag_info: UserTag = UserTag()

    var tag_title: String? = ""// 用户标签
    var tag_color: String? = ""// 用户标签


}
