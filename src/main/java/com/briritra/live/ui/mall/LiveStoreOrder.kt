/*
 * Holds one store order: item fields like those of LiveStore, plus order number, status, express
 * number and pay type.
 */
package com.briritra.live.ui.mall

data class LiveStoreOrder(
    val created_at: Int,
    val diamond: Int,
    val gold: Int,
    val id: Int,
    val order_no: String,
    val props_id: Int,
    val store_id: Int,
    val thumb: String,
    val title: String,
    val type: Int,
    val uid: Int,
    val vip_discount: Int,
    val status: Int,
    val express_no:String,
    val pay_type:Int,
)
