package com.briritra.live.ui.homepage

import com.briritra.live.network.HttpManager

/**
 * The live categories shown as the home page's tabs.
 */
internal suspend fun requestCategories() = HttpManager.getHomeService().getLiveCategory()
