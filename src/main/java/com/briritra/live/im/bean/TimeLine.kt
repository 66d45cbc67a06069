/*
 * Mutable value holder for fourteen integer counters; the data class supplies value-based equals,
 * hashCode, toString and copy over all of them.
 */
package com.briritra.live.im.bean

data class TimeLine(
    var hit_count: Int,
    var shot_count: Int,
    var goal_3_score: Int,
    var goal_3_score_count: Int,
    var fq_hit_count: Int,
    var fq_count: Int,
    var total_score: Int,
    var offensive_rebounds: Int,
    var total_rebounds: Int,
    var assists: Int,
    var steals: Int,
    var caps: Int,
    var mistake_count: Int,
    var fouls: Int

)
