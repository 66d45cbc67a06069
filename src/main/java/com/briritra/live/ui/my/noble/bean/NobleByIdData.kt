/*
 * Holds one noble tier read from JSON by Gson, with each property bound to its server key through
 * SerializedName.
 */
package com.briritra.live.ui.my.noble.bean

import com.google.gson.annotations.SerializedName

/**
 * Carries the same JSON fields as MyNobleListData plus expiration, without that class's three
 * mutable properties; as a data class, its equals, hashCode and copy cover all thirteen
 * properties.
 */
data class NobleByIdData(@SerializedName("barrage") val barrage: String?,
                         @SerializedName("barrage_detail") val barrageDetail: List<BarrageDetail>?,
                         @SerializedName("expiration") val expiration: Int?,
                         @SerializedName("gift_discount") val giftDiscount: Int?,
                         @SerializedName("id") val id: Int?,
                         @SerializedName("mount_detail") val mountDetail: MountDetail?,
                         @SerializedName("name") val name: String?,
                         @SerializedName("price") val price: Int?,
                         @SerializedName("props_id") val propsId: Int?,
                         @SerializedName("renew_price") val renewPrice: Int?,
                         @SerializedName("trumpet") val trumpet: String?,
                         @SerializedName("trumpet_detail") val trumpetDetail: TrumpetDetail?,
                         @SerializedName("weight") val weight: Int?)
