package com.briritra.live.ui.schedule.bean

/**
 * The raw match states of the data feed (raw_match_status). Football: 1 not started, 2 first half,
 * 3 half time, 4 second half, 5 extra time, 7 penalties, 8 finished. Basketball: 1 not started,
 * 2/4/6/8 first to fourth quarter, 3/5/7 the breaks after them, 9 overtime, 10 finished.
 */
object MatchStatus {

    /** The half-time score is known from half time on, up to the end of the match. */
    fun footballHalfReady(rawStatus: Int) = rawStatus in 3..8

    fun isFootballRestTime(rawStatus: Int) = rawStatus == 3

    /** A quarter or overtime is being played (not a break). */
    fun isPlayingBasket(rawStatus: Int) = rawStatus in intArrayOf(2, 4, 6, 8, 9)
}
