/*
 * Holds one roulette lottery's name, rule text, background picture strings, id and existence flag.
 */
package com.briritra.live.ui.roulette

data class RouletteInfo(
    val app_bg_pic: String,
    val is_lott_exists: Boolean,
    val lott_id: Int,
    val name: String,
    val pc_bg_pic: String,
    val rule_desc: String
)
