/*
 * Holds one banner entry whose JSON keys are mapped by Gson, and supplies its image and title to
 * the banner view through SimpleBannerInfo.
 */
package com.briritra.live.ui.front.bean

import com.google.gson.annotations.SerializedName

import com.stx.xhb.androidx.entity.SimpleBannerInfo

class BannerBean : SimpleBannerInfo() {
    var id: Int? = null
    var title: String? = null

    @SerializedName(value = "image_url")
    var imageUrl: String? = null
    var status: Int? = null
    var store_id: Int = 0

    @SerializedName(value = "create_time")
    var createTime: String? = null
    var type: Int? = null

    @SerializedName(value = "jump_type")
    var jumpType: Int = 1

    @SerializedName(value = "jump_url")
    var jumpUrl: String? = null
    override fun getXBannerUrl(): String {
        // A null image URL becomes an empty string, because the overridden method returns a
        // non-null String.
        return imageUrl ?: ""
    }

    override fun getXBannerTitle(): String {
        return title ?: ""
    }
}
