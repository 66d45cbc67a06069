package com.briritra.live.groupchat

/**
 * One message of a fans group or of a manager chat.
 */
class GroupChatMessage {
    var seq: Long = 0
    var tmid: String? = null
    var group_id: String = ""
    var uid: Long = 0
    var sender_uid: Long = 0
    var receive_uid: Long? = null
    var nick_name: String? = null
    var avatar: String? = null
    var role: Int = 0
    var type: Int = 0
    var content: String = ""
    var image_url: String = ""
    var image_width: Int = 0
    var image_height: Int = 0
    var send_time: Long = 0
    var recalled: Boolean = false
    var recall_nickname: String? = null

    // local state of a message this user sends
    var isSendFailed: Boolean = false
    var isUploading: Boolean = false
    var progressRate: Double = 0.0
}
