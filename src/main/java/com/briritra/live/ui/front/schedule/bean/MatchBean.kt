/*
 * Parcelable match record with teams, scores, status and reservation data; equality and hashing
 * use match_id alone, so copies differing in score or is_reserved still compare equal.
 */
package com.briritra.live.ui.front.schedule.bean

import android.os.Parcelable
import com.briritra.live.ui.schedule.bean.FootballScore
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MatchBean(
        val match_id: Long,
        val match_event_title: String,
        val home_team_name: String,
        val home_team_logo: String,
        val home_score: Int,
        val away_team_name: String,
        val away_team_logo: String,
        val away_score: Int,
        val reservation: Array<ReservationBean>?,
        val anchor_id: Int,
        val match_status: Int,
        var is_reserved: Boolean,
        var sport_id: String,
        val time_played: String? = "",
        val match_detail_status: String = "",
        val f_home_score: FootballScore?,
        val f_away_score: FootballScore?,
        val raw_match_status: Int = -1,
        val b_home_score: Array<Int>?,
        val b_away_score: Array<Int>?
) : Parcelable {

    //match_time 秒 * 1000
    var match_time: Long = 0L
        get() = field * 1000
        set(value) {
            // Stores raw seconds; the getter multiplies, so setting 1700 reads back 1700000
            // milliseconds.
            field = value
        }

    /**
     * sport_id is a string, so "2" is compared rather than SportsType.basketball.
     */
    fun isBasketball() = "2" == sport_id
    fun isFootball() = "1" == sport_id

    // Matches are identified by match_id only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match; a null other has no class and fails here.
        if (javaClass != other?.javaClass) return false
        other as MatchBean
        return match_id == other.match_id
    }

    /**
     * Hashes match_id only, keeping it consistent with equals.
     */
    override fun hashCode(): Int = match_id.hashCode()
}
