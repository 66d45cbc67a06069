/*
 * Adds an optional array of second-level categories to LiveCategory.
 */
package com.briritra.live.ui.front.bean

data class LiveCategoryParent(val second_category: Array<LiveCategory>?) : LiveCategory()
