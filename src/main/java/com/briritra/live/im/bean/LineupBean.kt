/*
 * Plain data holder for one match's lineups: a formation string and nullable member arrays per
 * side.
 */
package com.briritra.live.im.bean

data class LineupBean(
    val match_id: Int,
    val confirmed: Int,
    val home_formation: String,
    val away_formation: String,
    val home: Array<TeamMemberBean>?,
    val away: Array<TeamMemberBean>?
)
