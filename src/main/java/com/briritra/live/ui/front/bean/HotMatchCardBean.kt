package com.briritra.live.ui.front.bean

/**
 * A hot match card of the home page.
 */
data class HotMatchCardBean(
    var match_id: Long = 0,
    var sport_id: Int = 0,
    var comp: String? = null,
    var home: String? = null,
    var away: String? = null,
    var home_score: Int = 0,
    var away_score: Int = 0,
    var match_time: Long = 0,
    var match_status: Int = 0,
)
