/*
 * Pairs an optional type value with a list of members.
 */
package com.briritra.live.groupchat

import java.util.ArrayList

data class GroupMemberSectionBean(
        var type: Int?,
        var dataList: ArrayList<Member>
)
