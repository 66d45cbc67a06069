package com.briritra.live.im.bean

/**
 * A gift of the live room's gift list.
 */
data class GiftData(
    var id: Int = 0,
    var name: String? = null,
    var icon: String? = null,
    var animation: String = "",
    var price: Long = 0,
)
