/*
 * Summary of one activity by id, with texts, time window and image fields; equality covers every
 * field.
 */
package com.briritra.live.ui.my.activities

data class ActivityProfileBean(
    var desc: String,
    var end_time: Long,
    var id: Int,
    var start_time: Long,
    var thumb_act: String,
    var thumb_url: String,
    var title: String,
    var pic_cover_app: String,
    var pic_detail_app: String
)
