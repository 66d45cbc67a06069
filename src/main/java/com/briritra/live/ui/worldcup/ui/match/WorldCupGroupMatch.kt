/*
 * Holds a group match that Gson reads from the JSON keys in the annotations, with every field
 * nullable. The derived members work only from the status code and the first entry of lives.
 */
package com.briritra.live.ui.worldcup.ui.match

import com.google.gson.annotations.SerializedName

/**
 * One World Cup group match, with the lives that show it. statusId: 1 playing, 2 not started,
 * anything else finished.
 */
data class WorldCupGroupMatch(
    @SerializedName("id") val matchId: Int?,
    @SerializedName("group_code") val groupCode: String?,
    @SerializedName("match_date") val matchDate: String?,
    @SerializedName("match_time") val matchTime: Int?,
    @SerializedName("home_team_name") val homeTeamName: String?,
    @SerializedName("away_team_name") val awayTeamName: String?,
    @SerializedName("home_team_logo") val homeTeamLogo: String?,
    @SerializedName("away_team_logo") val awayTeamLogo: String?,
    @SerializedName("home_scores") val homeScores: Int?,
    @SerializedName("away_scores") val awayScores: Int?,
    @SerializedName("status") val statusId: Int?,
    @SerializedName("venue_name") val venueName: String?,
    @SerializedName("time_played") val timePlayed: Int?,
    @SerializedName("lives") val lives: List<Live>?,
) {
    /**
     * A null statusId also counts as ended, because null equals neither 1 nor 2.
     */
    val isEnd: Boolean
        get() = statusId != 1 && statusId != 2

    /**
     * Reads only the first live. A null or empty list, or a null anchorid on that entry, gives 0.
     */
    fun anchorId(): Int = lives?.firstOrNull()?.anchorid ?: 0

    /**
     * Uses the same first-live rule as anchorId, but returns null instead of a default when there
     * is no value.
     */
    fun anchorAvatar(): String? = lives?.firstOrNull()?.anchorAvatar
}
