/*
 * Describes one live stream tied to a match. Its attention and action flags are declared outside
 * the constructor, so data-class equality and copy ignore them.
 */
package com.briritra.live.ui.schedule.bean

data class MatchLiveEntity(
    val anchor_avatar: String = "",
    val anchor_name: String = "",
    val anchorid: Int,
    val category_id: Int,
    val match_id: Int = 0,
    val pull_url: String?,
    val thumb: String?,
    val thumb_y: String?,
    val title: String?
) {
    var hot: Int = 0
    var isattent: Int = 0

    fun attented(): Boolean = isattent == 1

    fun changeAttention(){
        // Toggles between 0 and 1: 0 becomes 1 and 1 becomes 0.
        isattent = (isattent + 1) % 2
    }

    var isActioning: Boolean = false
}
