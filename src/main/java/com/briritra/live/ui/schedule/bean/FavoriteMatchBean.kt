package com.briritra.live.ui.schedule.bean

/**
 * Answer to a favourite toggle: the user's favourites of the sport, and the match's favourite count.
 */
data class FavoriteMatchBean(val favorite_quantity: Int, val quantity: Int, val favorite: Int)
