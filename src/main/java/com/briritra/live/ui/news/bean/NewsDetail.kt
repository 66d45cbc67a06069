/*
 * Article detail; the generated equals compares the nested last_and_next array by reference, not
 * by contents.
 */
package com.briritra.live.ui.news.bean

data class NewsDetail(
    val id: Int? = 0,
    val title: String,
    val content: String,
    val publishTime: String,
    val img: String,
    val last_and_next: Array<NewsDetail>
)
