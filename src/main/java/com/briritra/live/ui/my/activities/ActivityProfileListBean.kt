package com.briritra.live.ui.my.activities

/**
 * Both lists are nullable, so either may be absent; treat null the same as an empty list.
 */
data class ActivityProfileListBean(
    var OngoingActivityList: List<ActivityProfileBean>?,
    var OverActivityList: List<ActivityProfileBean>?,
)
