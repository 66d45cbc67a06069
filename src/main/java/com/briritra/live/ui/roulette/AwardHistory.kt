/*
 * Gson-mapped past-prize record. express_no lacks @SerializedName, so Gson matches it by its own
 * field name, and it may be null.
 */
package com.briritra.live.ui.roulette

import com.google.gson.annotations.SerializedName

data class AwardHistory(
    @SerializedName("award_pic")
    val awardPic: String,
    @SerializedName("delivery_status")
    val deliveryStatus: String,
    var express_no: String?,
    @SerializedName("give_time")
    val giveTime: String,
    @SerializedName("lott_num")
    val lottNum: Int,
    @SerializedName("name")
    val name: String
)
