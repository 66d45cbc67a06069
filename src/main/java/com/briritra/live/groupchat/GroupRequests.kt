package com.briritra.live.groupchat

import com.briritra.live.network.HttpManager

/**
 * Joins the fans group of the item.
 */
internal suspend fun joinGroupRequest(item: GroupItem) =
    HttpManager.getHomeService().joinGroup(mapOf("group_id" to item.group_id))
