package com.briritra.live.im.bean

//直播比分
data class MatchLiveBean(
    var stats_live: Array<MatchLiveInnerBean>,
    var match_id: Long,
)
