/*
 * Nullable match-search record; league search caches one with only its league name set.
 */
package com.briritra.live.ui.expertplan.search

data class MatchLikeSearchBean(
    var away: String?,
    var comp: String?,//联赛名称
    var home: String?,
    var match_id: String?,
    var sport_id: Int?,
    var expertComp: String?,
    var match_name: String?,
    var cacheTime: Long?
)
