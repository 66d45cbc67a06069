/*
 * Property names match snake_case keys directly, with no serialized-name annotations.
 */
package com.briritra.live.ui.liveroom.bean

data class AttentAnchorResp(
    var fans_count: Int,
    var type: Int
)
