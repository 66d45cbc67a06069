package com.briritra.live.ui.my.noble.bean

import com.google.gson.annotations.SerializedName

/** The mount that comes with a noble tier. */
data class MountDetail(
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("props_id")
    val propsId: Int?
)
