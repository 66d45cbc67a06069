/*
 * Holds one watch-history row with mutable fields; WatchHistoryFlowClickCallback flips is_favorite
 * in place, which also changes its data-class equality.
 */
package com.briritra.live.ui.my.watchhistory

data class WatchHistoryBean(
    var anchor_name: String,
    var anchorid: Long,
    var category_id: Int,
    var category_name: String,
    var child_category_id: Int,
    var child_category_name: String,
    var id: Int,
    var is_favorite: Boolean,
    var is_live: Boolean,
    var last_visit_time: Long,
    var liveid: Int,
    var platform: Int,
    var thumb: String,
    var title: String,
    var user_id: Long
)
