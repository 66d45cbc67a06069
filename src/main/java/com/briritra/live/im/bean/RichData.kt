/*
 * Gift-related fields, all mutable and nullable, so missing values stay null.
 */
package com.briritra.live.im.bean

data class RichData(
        var props_id: Int?, //礼物ID
        var count: Int?, //礼物数量
        var props_type: Int?,
        var user_id: Long?,
        var type: String?
)
