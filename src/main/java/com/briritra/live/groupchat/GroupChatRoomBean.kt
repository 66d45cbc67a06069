/*
 * A parcelable holder for a group chat room's ids, its optional number and title, and a flag for
 * showing the title.
 */
package com.briritra.live.groupchat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupChatRoomBean(
    var groupId: Long = 0L,
    var fansGroupId: String = "",
    var number: Int?,
    var title: String?,
    var showTitle: Boolean = false,
) : Parcelable
