/*
 * Data class of member fields; its equals and hashCode also cover the mutable title_type and
 * choice.
 */
package com.briritra.live.groupchat

data class Member(
    val avatar: String?,
    val id: Long,
    val nick_name: String?,
    val role: Int,
    var title_type: Int = 0,
    var choice: Boolean = false,
)
