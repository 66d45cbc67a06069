/*
 * Holds a match's status, time left and nullable per-side score arrays next to non-null totals.
 */
package com.briritra.live.im.bean

data class BasketballScores(
    val match_id: Int,
    val match_status: Int,
    val time_left: Int,
    val away_score: Array<Int>?,
    val away_total_score: Int,
    val home_score: Array<Int>?,
    val home_total_score: Int
)
