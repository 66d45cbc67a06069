/*
 * Describes one activity: its texts, start and end times, image fields, received flag, and the
 * lists of nested Gift and Prop entries.
 */
package com.briritra.live.ui.my.activities

data class ActivityBean(
    var content: String,
    var desc: String,
    var end_time: Long,
    var gift: List<Gift>,
    var is_received: Boolean,
    var prop: List<Prop>,
    var start_time: Long,
    var thumb_detail: String,
    var pic_cover_app: String,
    var pic_detail_app: String,
    var title: String
) {
    /**
     * One element of the gift list.
     */
    data class Gift(
        var gift_icon: String,
        var gift_id: Int,
        var gift_name: String,
        var gift_quantity: Int
    )

    /**
     * One element of the prop list.
     */
    data class Prop(
        var prop_duration: Long,
        var prop_icon: String,
        var prop_id: Int,
        var prop_name: String
    )
}
