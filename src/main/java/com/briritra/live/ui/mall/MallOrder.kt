package com.briritra.live.ui.mall

/**
 * The mall's answer: the products on sale (live_store) or the user's orders
 * (live_store_order_list), with a status code.
 */
data class MallOrder(
    val status:Int,
    val live_store: ArrayList<LiveStore>? = null,
    val live_store_order_list: ArrayList<LiveStoreOrder>? = null
)
