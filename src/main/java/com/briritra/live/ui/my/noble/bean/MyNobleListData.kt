/*
 * Holds one noble tier entry read from JSON by Gson, with each server key bound to a property
 * through SerializedName, plus three mutable properties not named in the JSON annotations.
 */
package com.briritra.live.ui.my.noble.bean

import com.google.gson.annotations.SerializedName

/**
 * Each JSON-bound property is nullable, so a missing key reads as null; isRenew, detailBean and
 * currentState have no SerializedName, so Gson matches them by field name, and the defaults false
 * and 0 apply when built in Kotlin.
 */
data class MyNobleListData(@SerializedName("barrage") val barrage: String?,
                           @SerializedName("barrage_detail") val barrageDetail: List<BarrageDetail>?,
                           @SerializedName("gift_discount") val giftDiscount: Int?,
                           @SerializedName("id") val id: Int?,
                           @SerializedName("mount_detail") val mountDetail: MountDetail?,
                           @SerializedName("name") val name: String?,
                           @SerializedName("price") val price: Int?,
                           @SerializedName("props_id") val propsId: Int?,
                           @SerializedName("renew_price") val renewPrice: Int?,
                           @SerializedName("trumpet") val trumpet: String?,
                           @SerializedName("trumpet_detail") val trumpetDetail: TrumpetDetail?,
                           @SerializedName("weight") val weight: Int?,
                           var isRenew: Boolean = false,
                           var detailBean: NobleDetailBean,
                           var currentState: Int = 0)
