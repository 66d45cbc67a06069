/*
 * Carries the fields for banning a user in a group and extends WSParams with the fixed string
 * "bannedUser"; most fields have defaults.
 */
package com.briritra.live.im.bean

class BannedUserReq(
    val user_id: Long,
    val groupId: Long,
    val banned_area: Int = 0,
    val requestId:Int,
    val ban_time: Long,
    val mgrid: Long = 0,
    val reason: String = "",
    val ban_type: Int = 1,
    val ban_msg: String = ""
) : WSParams("bannedUser")
