package com.briritra.live.ui.front

import com.briritra.live.network.HttpManager
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.network.base.dataOrThrow

/**
 * The home page's calls for RecommendViewModel: the list ones hand back the list itself and fail
 * when the server refuses.
 */
internal suspend fun getHotMatchCardsRequest() = HttpManager.getHomeService().getHotMatchCards().dataOrThrow()

internal suspend fun getHomeScrollAdRequest() = HttpManager.getHomeService().getHomeScrollAd().dataOrThrow()

internal suspend fun getRecommendAnchorRequest(size: Int, category: Int) =
    NetworkDataSource.getHomeUserReLive(size, category).dataOrThrow()

internal suspend fun addAttentionRequest(anchorId: String) =
    HttpManager.getHomeService().attentionAnchor(mapOf("anchor_id" to anchorId.toLongOrNull()))
