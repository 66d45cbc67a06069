/*
 * Pairs the home and away score records; either side may be null.
 */
package com.briritra.live.im.bean

data class TeamRecord(

    val home_record: ScoreRecord?,

    val away_record: ScoreRecord?
)
