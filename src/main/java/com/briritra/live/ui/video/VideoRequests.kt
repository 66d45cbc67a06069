package com.briritra.live.ui.video

import com.briritra.live.network.HttpManager

/**
 * The video categories (video tab) and the replay categories (replay tab).
 */
internal suspend fun loadVideoTypes() = HttpManager.getHomeService().getVideoCategory()

internal suspend fun loadReplayTypes() = HttpManager.getHomeService().getReplayCategory()
