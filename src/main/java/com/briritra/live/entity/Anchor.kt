package com.briritra.live.entity

import java.io.Serializable

/** An anchor as search and attention lists show it. */
class Anchor : Serializable {
    var id: Long = 0
    var nick_name: String? = null
    var avatar: String? = null
    var fans_num: String? = null
    /** "1" when the user follows the anchor. */
    var isattent: String? = null
    var isLiving = false

    fun attentioned(): Boolean = isattent == "1"
}
