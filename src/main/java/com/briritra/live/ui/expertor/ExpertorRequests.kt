package com.briritra.live.ui.expertor

import com.briritra.live.network.NetworkDataSource

/**
 * Follows the expert, or unfollows one already followed.
 */
internal suspend fun followExpertor(bean: ExpertorBean) =
    NetworkDataSource.attentionExpert(if (bean.is_attention == 1) 2L else 1L, bean.id ?: 0L)

internal suspend fun followExpert(bean: ExpertorBean) = followExpertor(bean)
