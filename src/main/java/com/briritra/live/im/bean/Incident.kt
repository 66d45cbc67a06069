package com.briritra.live.im.bean

/**
 * 球员的一次比赛事件（进球、牌、换人等）
 */
class Incident(
    val type: Int,
    val time: String?,
    val in_player: Player?
)
