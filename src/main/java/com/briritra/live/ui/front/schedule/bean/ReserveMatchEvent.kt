/*
 * Immutable value pairing a match id with whether that match is reserved.
 */
package com.briritra.live.ui.front.schedule.bean

data class ReserveMatchEvent(
    val reserved: Boolean,
    val match_id: Long
)
