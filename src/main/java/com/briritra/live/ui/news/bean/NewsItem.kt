/*
 * News list entry that also works as a banner item: img becomes the banner URL, title the banner
 * title, and itemType picks the row type.
 */
package com.briritra.live.ui.news.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

import com.stx.xhb.androidx.entity.SimpleBannerInfo

data class NewsItem(
    val id: Int?=0,
    val title: String,
    val profile: String,
    val img: String
) : SimpleBannerInfo(), MultiItemEntity {
    /**
     * An id of 0 or less gives -1 and a positive id gives 0; a null id throws at the !! assertion.
     */
    override val itemType: Int
        get() = if (id!! <= 0) {
            -1
        } else {
            0
        }

    override fun getXBannerUrl(): String {
        return img
    }

    override fun getXBannerTitle(): String {
        return title
    }
}
