/*
 * Holds a group's details with its member list, an optional member in user_info, and fan-group id.
 */
package com.briritra.live.groupchat

import java.util.ArrayList

data class GroupProfile(
        val avatar: String?,
        val id: Int,
        val introduce: String?,
        val limit_num: Int,
        val members: ArrayList<Member>,
        val name: String?,
        val user_num: Int,
        val user_info: Member?,
        val fans_group_id: String?
)
