package com.briritra.live.im.bean

/**
 * Sent with the "unbannedUser" action to lift a user's ban in the group.
 */
class UnbannedUserReq(
    val user_id: Long,
    val groupId: Long,
    val requestId: Int,
    val mgrid: Long = 0
) : WSParams("unbannedUser")
