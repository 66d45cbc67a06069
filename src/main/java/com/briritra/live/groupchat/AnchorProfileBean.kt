/*
 * Response pairing an optional anchor profile with an optional group list.
 */
package com.briritra.live.groupchat

data class AnchorProfileBean(
    val anchor_profile: AnchorProfile?,
    val groups: List<GroupItem>?,
    var is_attend: Int
)
