package com.briritra.live.ui.liveroom.bean

/** A user's mute state in a room's chat group, as the room's managers see it. */
class RoomMangerBean {
    var isBanned: Boolean = false
    var reason: String? = null
    var time_msg: String? = null
    var target_user_avatar: String? = null
    var target_user_level: Int = 0
    var target_user_name: String? = null
    var ban_time: Long = 0
    var ban_type: Int = 0
}
