package com.briritra.live.groupchat

/**
 * One message of a fans group or of a manager chat.
 */
class GroupChatMessage {
    var seq: Long = 0
    var tmid: String? = null
    var group_id: String? = null
    var uid: Long = 0
    var sender_uid: Long = 0
    var nick_name: String? = null
    var avatar: String? = null
    var role: Int = 0
    var type: Int = 0
    var content: String? = null
    var image_url: String? = null
    var image_width: Int = 0
    var image_height: Int = 0
    var send_time: Long = 0
}
