package com.briritra.live.ui.worldcup.ui.match

import com.briritra.live.network.HttpManager

/**
 * The World Cup matches of a group on a date (yyyy-MM-dd; empty for every date).
 */
internal suspend fun worldCupLiveDataRequest(groupCode: String, matchDate: String) =
    HttpManager.getHomeService().getWorldCupMatch(groupCode, matchDate)
