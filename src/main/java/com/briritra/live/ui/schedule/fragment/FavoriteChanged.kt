/*
 * Event pairing a sport_id with its new favorite count, consumed by
 * MatchCategoryFragment.onFavoriteChanged.
 */
package com.briritra.live.ui.schedule.fragment

data class FavoriteChanged(
    val sport_id: Int,
    val favoriteCount:Int
)
