/*
 * Holds a fans-group member's profile details and ban state; is_ban is true only when ban_status
 * is 1.
 */
package com.briritra.live.groupchat

/**
 * 粉丝群成员的禁言状态；ban_time、reason、ban_type 由禁言对话框选择后填入
 */
class GroupMemberBanInfo {
    var avatar: String? = null
    var user_level: Int = 0
    var user_vip_title: Int = 0
    var ban_status: Int = 0
    var ban_time: Long = 0
    var reason: String = ""
    var ban_type: Int = 0

    fun is_ban() = ban_status == 1
}
