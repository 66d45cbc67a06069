/*
 * Holds one guessing record as Gson parses it from JSON, with each field mapped from its
 * snake_case key. Every field is nullable, so a key absent from the response leaves that field
 * null. The adapter reads createdAt as a timestamp and diamond in hundredths.
 */
package com.briritra.live.ui.worldcup.ui.guessing

import com.google.gson.annotations.SerializedName

data class WorldCupGuessingRecordListData(
    @SerializedName("created_at") val createdAt: Int?,
    @SerializedName("current_odds") val currentOdds: Float?,
    @SerializedName("diamond") val diamond: Int?,
    @SerializedName("group_code") val groupCode: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("order_id") val orderId: String?,
    @SerializedName("settle_diamond") val settleDiamond: Int?,
    @SerializedName("status") val status: Int?, //状态 1 待开奖 2 赢了 3 输
    @SerializedName("team_id") val teamId: Int?,
    @SerializedName("team_logo") val teamLogo: String?,
    @SerializedName("team_name") val teamName: String?,
    @SerializedName("updated_at") val updatedAt: Int?,
    @SerializedName("user_id") val userId: Int?
)
