/*
 * Holds one sports match as an immutable value: its ids, status, start time, scores, team and
 * event names and logos in three language variants, and its live and reservation fields. Nothing
 * in it computes or validates these values.
 */
package com.briritra.live.ui.front.schedule.bean

/**
 * Every property is a non-null val with no default, so callers must supply all of them when
 * constructing it. Equality and hashing cover every field.
 */
data class SportMatchBean(
    val id: Int,
    val competition_id: Int,
    val seasonID: Int, // 赛季ID
    val status: Int,
    val time: Long,
    val home_id: Int,
    val home_score: Int,
    val away_id: Int,
    val away_score: Int,
    val sport_type: String,
    val home_team_logo: String,
    val home_team_name_en: String,
    val home_team_name_zh: String,
    val home_team_name_zht: String,
    val away_team_logo: String,
    val away_team_name_en: String,
    val away_team_name_zh: String,
    val away_team_name_zht: String,
    val event_logo: String,
    val event_name_en: String,
    val event_name_zh: String,
    val event_name_zht: String,
    val event_short_name_en: String,
    val event_short_name_zh: String,
    val event_short_name_zht: String,
    val lives: String, // 直播
    val reservations: String,
    val is_reservation: Int,
    val match_status: Int,
    val match_detail_status: String,
    val time_played: Long,
)
