/*
 * Gson model of one page of guessing records and their total count.
 */
package com.briritra.live.ui.worldcup.ui.guessing

import com.google.gson.annotations.SerializedName

data class WorldCupGuessingRecordData(
    @SerializedName("list")
    val list: List<WorldCupGuessingRecordListData>?,
    @SerializedName("total")
    val total: Int?
)
