/*
 * Holds a category id and a title, and returns that title as its navigator title.
 */
package com.briritra.live.ui.news.newsnotice

import com.briritra.live.view.adapter.NavigatorTitle

data class NoticeCategory(
    val id: Int, val title: String
) : NavigatorTitle {
    override fun getTitleString(): String {
        return title
    }


}
