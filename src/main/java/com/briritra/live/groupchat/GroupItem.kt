/*
 * Holds a group's ids, name, member count, member limit and joined state.
 */
package com.briritra.live.groupchat

data class GroupItem(
        val group_id: Long,
        var fans_group_id: String?,
        var is_joined: Boolean,
        val limit_num: Int,
        val name: String,
        val user_num: Int
)
