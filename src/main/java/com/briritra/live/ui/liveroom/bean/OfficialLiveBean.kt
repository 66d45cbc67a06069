/*
 * Every field is nullable, so each needs checking before use.
 */
package com.briritra.live.ui.liveroom.bean

data class OfficialLiveBean(
    var match_id: Long?,
    var pull_url: String?,
    var room_id: Long?,
    var title: String?
)
