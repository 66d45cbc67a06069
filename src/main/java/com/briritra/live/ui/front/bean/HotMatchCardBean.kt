package com.briritra.live.ui.front.bean

import com.briritra.live.entity.HotLive
import com.briritra.live.ui.schedule.bean.FootballScore

/**
 * A hot match card of the home page; lives holds the rooms showing the match.
 */
data class HotMatchCardBean(
    var match_id: Long = 0,
    var sportId: String = "",
    var event_name_zh: String = "",
    var home_team_name_zh: String = "",
    var home_team_logo: String = "",
    var home_score: Int? = 0,
    var away_team_name_zh: String = "",
    var away_team_logo: String = "",
    var away_score: Int? = 0,
    var match_status: Int = 0,
    @get:JvmName("is_reservation")
    var is_reservation: Int = 0,
    var time: Long? = null,
    var time_played: String? = "",
    var match_detail_status: String = "",
    var f_home_score: FootballScore? = null,
    var f_away_score: FootballScore? = null,
    var raw_match_status: Int = -1,
    var b_home_score: Array<Int>? = null,
    var b_away_score: Array<Int>? = null,
    var lives: ArrayList<HotLive>? = null,
)
