/*
 * Serializable news category whose id, name and sort are nullable and all have defaults.
 */
package com.briritra.live.ui.news.bean

import java.io.Serializable

data class NewsCategory(
    val id: Int? = 0,
    val categoryName: String? = "",
    val sort: Int? = 0,
) : Serializable
