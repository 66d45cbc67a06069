/*
 * Holds a single match_id as a String, whereas BasketLineupBean stores it as an Int.
 */
package com.briritra.live.im.bean

data class BasketLineUp(
    val match_id:String
)
