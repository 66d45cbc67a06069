package com.briritra.live.ui.expertplan.search

import com.briritra.live.network.HttpManager

/**
 * The hot competitions shown before a search.
 */
internal suspend fun loadHotRequest() = HttpManager.getHomeService().getHotComp()
