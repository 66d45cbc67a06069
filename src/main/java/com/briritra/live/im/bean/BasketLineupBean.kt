/*
 * Pairs home and away member arrays and timelines for one match; data-class equality compares the
 * arrays by reference.
 */
package com.briritra.live.im.bean

data class BasketLineupBean(
    var match_id:Int,
    val home: Array<BasketballMemberBean>?,
    val away: Array<BasketballMemberBean>?,
    val home_time_line: TimeLine?,
    val away_time_line: TimeLine?
)
