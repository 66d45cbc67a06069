/*
 * Maps a trumpet detail JSON object through Gson, with each field bound to its SerializedName key.
 */
package com.briritra.live.ui.my.noble.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves null instead of breaking a
 * non-null type.
 */
data class TrumpetDetail(
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("props_id")
    val propsId: Int?,
    @SerializedName("remark")
    val remark: String?,
    @SerializedName("type")
    val type: Int?
)
