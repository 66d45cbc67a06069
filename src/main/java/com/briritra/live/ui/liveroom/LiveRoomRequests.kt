/*
 * Two suspend wrappers over the network layer for the room screen: one follows or unfollows an
 * anchor, the other loads an anchor's details for the current user.
 */
package com.briritra.live.ui.liveroom

import com.briritra.live.data.MyUserInstance
import com.briritra.live.network.HttpManager
import com.briritra.live.network.NetworkDataSource

/**
 * Follows the room's anchor, or unfollows one already followed.
 */
internal suspend fun focusAnchorRequest(anchorId: Long) =
    HttpManager.getHomeService().attentionAnchor(mapOf("anchor_id" to anchorId))

internal suspend fun getAnchorDetailsRequest(anchorId: Long) =
    NetworkDataSource.getAnchorDetails(anchorId, MyUserInstance.getIdIntOr0().toInt())
