/*
 * Holds a list of store orders together with an integer total.
 */
package com.briritra.live.ui.mall

import java.util.ArrayList

data class OrderList(
    val live_store_order_list: ArrayList<LiveStoreOrder>,
    val total: Int
)
