package com.briritra.live.ui.my.noble.bean

import com.google.gson.annotations.SerializedName

/** One barrage style that comes with a noble tier. */
data class BarrageDetail(
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("props_id")
    val propsId: Int?
)
