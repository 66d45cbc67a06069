/*
 * Wraps an optional LineupBean in the line_up field.
 */
package com.briritra.live.im.bean

class FootballLineupBean(
    val line_up: LineupBean?
)
