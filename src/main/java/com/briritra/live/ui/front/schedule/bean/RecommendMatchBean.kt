/*
 * Recommended matches; match_date stores seconds and reads back in milliseconds.
 */
package com.briritra.live.ui.front.schedule.bean

data class RecommendMatchBean(val match: ArrayList<MatchBean>?) {

    //秒 * 1000
    var match_date: Long = 0L
        get() = field * 1000
        private set
}
