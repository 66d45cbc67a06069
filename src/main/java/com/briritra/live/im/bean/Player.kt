/*
 * Immutable data class pairing a player's numeric id with a name.
 */
package com.briritra.live.im.bean

data class Player(
        val id: Int,
        val name: String
)
