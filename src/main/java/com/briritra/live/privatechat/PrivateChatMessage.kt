/*
 * Chat message record that JsonUtil serializes; tmid ties a sent message to later failure reports.
 */
package com.briritra.live.privatechat

import com.briritra.live.utils.JsonUtil

class PrivateChatMessage {
    var send_time: Long = 0
    var groupId: String? = null
    var role = 0
    var sender_uid: Long = 0
    var content: String? = null
    var avatar: String? = null
    var chat_id: String? = null
    var receive_uid: Long = 0
    var image_url: String? = null
    var nick_name: String? = null

    var isRead = false

    var tmid: String? = null

    var isSendFailed = false

    /**
     * True for any sender other than roomAnchorId, so only the anchor's messages count as other.
     */
    fun isSelf(roomAnchorId: Long): Boolean {
        return sender_uid != roomAnchorId
    }

    fun toJson(): String {
        return JsonUtil.toJson(this)
    }
}
