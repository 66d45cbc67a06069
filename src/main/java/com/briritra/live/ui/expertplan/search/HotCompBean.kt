/*
 * Nullable fields for one competition entry: comp, label, label_pic and sport_id.
 */
package com.briritra.live.ui.expertplan.search

data class HotCompBean(
        var comp: String?,
        var label: String?,
        var label_pic: String?,
        var sport_id: Int?,
)
