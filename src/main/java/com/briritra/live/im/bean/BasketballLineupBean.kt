/*
 * Combines a type string, a required BasketLineUp and an optional BasketLineupBean.
 */
package com.briritra.live.im.bean

class BasketballLineupBean(
    val type: String,
    val line_up: BasketLineUp,
    val basketball_lineup: BasketLineupBean?
)
