/*
 * Gson model for one live stream linked to a match, carrying anchor, stream URL, tag and
 * popularity fields.
 */
package com.briritra.live.ui.worldcup.ui.match

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so keys missing from the JSON come through as null instead of
 * failing; SerializedName maps the snake_case keys to these names.
 */
data class Live(
    @SerializedName("anchor_avatar")
    val anchorAvatar: String?,
    @SerializedName("anchor_name")
    val anchorName: String?,
    @SerializedName("anchorid")
    val anchorid: Int?,
    @SerializedName("category") //分类
    val category: Int?,
    @SerializedName("categoryid")
    val categoryid: Int?,
    @SerializedName("hot") // 人气
    val hot: Int?,
    @SerializedName("matchid")
    val matchid: Int?,
    @SerializedName("pull_url")
    val pullUrl: String?,
    @SerializedName("tag")
    val tag: Int?,
    @SerializedName("tag_color")
    val tagColor: String?,
    @SerializedName("tag_point")
    val tagPoint: Int?,
    @SerializedName("tag_title")
    val tagTitle: String?,
    @SerializedName("tag_type")
    val tagType: Int?,
    @SerializedName("thumb")
    val thumb: String?,
    @SerializedName("title")
    val title: String?,
)
