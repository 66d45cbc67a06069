/*
 * Match list response with total and per-sport counts; match may be null.
 */
package com.briritra.live.ui.front.schedule.bean

data class MatchListBean(
        val count: Int,
        val soccer_count: Int,
        val basketball_count: Int,
        val match: ArrayList<MatchBean>?
)
