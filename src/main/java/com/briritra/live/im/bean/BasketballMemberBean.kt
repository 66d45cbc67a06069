/*
 * Describes one basketball member by names, logo, number and an optional timeline; only id and
 * timeline are mutable.
 */
package com.briritra.live.im.bean

data class BasketballMemberBean(
    var id: Int,
    val name_zh: String,
    val name_en: String,
    val logo: String,
    val number: String,
    var timeline: TimeLine?,
    val leftTitel:String
)
