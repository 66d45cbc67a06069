package com.briritra.live.ui.mall

/**
 * Holds only the status code of an order.
 */
data class MallOrder(
    val status:Int
)
