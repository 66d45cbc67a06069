/*
 * Holds one store item; buyType, its only mutable field, decides which pay buttons MallBuyDialog
 * shows.
 */
package com.briritra.live.ui.mall

data class LiveStore(
    val created_at: Int,
    val diamond: Int,
    val gold: Int,
    val id: Int,
    val limit: Int,
    val props_id: Int,
    val thumb: String,
    val title: String,
    val type: Int,
    val vip_discount: Int,
    var buyType: Int
)
