/*
 * Plain recommended-news record; publish_time is kept as an unparsed string.
 */
package com.briritra.live.ui.news.bean

data class RecommenedNews(
    val id: Int,
    val title: String,
    val profile: String,
    val publish_time: String,
    val img: String
)
