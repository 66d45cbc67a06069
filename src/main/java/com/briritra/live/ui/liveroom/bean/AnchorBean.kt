/*
 * Holds one anchor's profile for Gson, mapping snake_case keys to fields and keeping these
 * defaults when a key is absent.
 */
package com.briritra.live.ui.liveroom.bean

import com.google.gson.annotations.SerializedName
import com.briritra.live.entity.HotLive

class AnchorBean {
    /**
     * Starts at -1 rather than null.
     */
    var id: Long? = -1

    @SerializedName("nick_name")
    var nickName: String = ""
    var avatar: String = ""

    @SerializedName("fans_num")
    var fansNum: Int = 0

    var hot: Long = 0

    var isattent: Int = 0

    var anchorType: String? = null

    // 等级
    var level = 0
    var live: HotLive? = null
}
