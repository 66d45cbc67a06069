/*
 * Holds one match-and-plan record that can be passed between Android components as a Parcelable,
 * and turns its raw integer codes into display values. The status helpers read match_status,
 * raw_match_status, match_detail_status and time_played to pick the status text and to decide
 * whether a score applies, while sport_id decides basketball versus football. Three companion
 * factories build the same type from other match beans. They fill every plan-specific field with
 * zeros or empty strings, so that match-only data can flow through code that expects this type.
 */
package com.briritra.live.ui.expertplan

import android.os.Parcelable
import com.briritra.live.extend.isEmptyStr
import com.briritra.live.extend.toIntS
import com.briritra.live.ui.front.schedule.bean.MatchBean
import com.briritra.live.ui.schedule.bean.FootballScore
import com.briritra.live.ui.schedule.bean.MatchStatus
import com.briritra.live.ui.schedule.bean.SportsMatchBean
import com.briritra.live.ui.worldcup.ui.match.WorldCupGroupMatch
import com.briritra.live.utils.format2
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ExpertBean constructor(
    var away: String,
    var away_logo: String,
    var away_score: Int,
    var comp: String,
    var content: String,
    var count_down: Int,
    var create_time: Long,
    var fee_pay: Int,
    var fee_type: Int,
    var home: String,
    var home_logo: String,
    var home_score: Int,
    var id: Int,
    var is_logicians: Int,
    var is_pay: Int,
    var is_win: Int,
    var match_id: Long,
    var match_status: Int,
    var match_time: Long,
    var match_title: String,
    var nick_name: String,
    var plan_away_score: Int,
    var plan_home_score: Int,
    var playItem: ArrayList<PlayItem>?,
    var play_type: Int,
    var profile: String,
    var real_match_id: Long,
    var sport_id: String,
    var title: String,
    var win_rate: Int,
    var anchor_id: Int = -1,
    var grade: Int?,
    var is_attention: Int?,
    var expert_id: Long?,
    var resume: String?,
    var time_played: String? = "",
    var match_detail_status: String? = "",
    val f_home_score: FootballScore?,
    val f_away_score: FootballScore?,
    val raw_match_status: Int = -1,
    val b_home_score: Array<Int>?,
    val b_away_score: Array<Int>?
) : Parcelable {



    /**
     * Code 1 means in play, and codes 2 and 3 map to fixed short labels. Any other code falls back
     * to match_detail_status, or to a fixed error label when that is empty. For code 1 with an
     * empty detail status, a fixed label is returned before the sport is checked.
     */
    fun getStatusText(): String {
        when (match_status) {
            1 -> {
                if (match_detail_status.isEmptyStr()) {
                    return "中"
                }
                // Basketball always joins the detail status and time_played with a space; for
                // example, detail "Q2" and time "05:12" give "Q2 05:12".
                if (isBasketball) return "${match_detail_status} ${time_played}"
                // when(3) compares the constant 3 with raw_match_status. Only when
                // raw_match_status is 3 is the detail status shown alone, without the played time;
                // any other raw value appends time_played. The !! relies on the isEmptyStr check
                // above having passed.
                return when (3) {
                    raw_match_status -> match_detail_status!!
                    else -> "${match_detail_status} ${time_played}"
                }

            }
            2 -> return "未"
            3 -> return "完"
            else -> {
                if (match_detail_status.isEmptyStr()) {
                    return "异常"
                } else {
                    return match_detail_status!!
                }

            }
        }

    }

    /**
     * fee_pay is divided by 100 before format2 formats it; for example, 1250 becomes 12.5.
     */
    fun payNum(): String {
        return format2(fee_pay.toDouble() / 100)
    }

    /**
     * True for match_status 3, or whenever MatchStatus.footballHalfReady accepts the raw status
     * code, whatever match_status is.
     */
    fun footballHalfReady(): Boolean {
        return 3 == match_status || MatchStatus.footballHalfReady(raw_match_status)
    }

    /**
     * Recomputed from the string on every read, with 1 passed to toIntS.
     */
    val sportID: Int
        get() = sport_id.toIntS(1)

    /**
     * Only codes 1 and 3 count as having a score; code 2 and every other value return false.
     */
    fun hasScore(): Boolean {
        return 1 == match_status || 3 == match_status
    }

    /**
     * This is a plain string comparison, so a sport_id such as "02" or " 2" is neither basketball
     * nor football.
     */
    val isBasketball get() = "2".equals(sport_id)

    val isFootball get() = "1".equals(sport_id)

    val isPlaying: Boolean
        get() = 1 == match_status
    /**
     * Only an is_pay of exactly 1 counts as paid; any other value, including 2, does not.
     */
    val isPayed:Boolean
        get()=1==is_pay

    companion object {
        /**
         * match_time is divided by 1000 here but copied unchanged by the other two factories; for
         * example, 5000 becomes 5. Both title and match_title take match_event_title, and
         * expert_id reuses anchor_id widened to Long.
         */
        fun fromMatchBean(bean: MatchBean): ExpertBean {
            return ExpertBean(
                away = bean.away_team_name,
                away_logo = bean.away_team_logo,
                away_score = bean.away_score,
                comp = "",
                content = "",
                count_down = 0,
                create_time = 0,
                fee_pay = 0,
                fee_type = 0,
                home = bean.home_team_name,
                home_logo = bean.home_team_logo,
                home_score = bean.home_score,
                id = 0,
                is_logicians = 0,
                is_pay = 0,
                is_win = 0,
                match_id = bean.match_id,
                match_status = bean.match_status,
                match_time = bean.match_time / 1000,
                match_title = bean.match_event_title,
                nick_name = "",
                plan_away_score = 0,
                plan_home_score = 0,
                playItem = null,
                play_type = 0,
                profile = "",
                real_match_id = 0,
                sport_id = bean.sport_id,
                title = bean.match_event_title,
                win_rate = 0,
                anchor_id = bean.anchor_id,
                grade = 0,
                is_attention = 0,
                expert_id = bean.anchor_id.toLong(),
                resume = "",
                time_played = bean.time_played,
                match_detail_status = bean.match_detail_status,
                f_home_score = bean.f_home_score,
                f_away_score = bean.f_away_score,
                raw_match_status = bean.raw_match_status,
                b_home_score = bean.b_home_score,
                b_away_score = bean.b_away_score
            )
        }

        /**
         * sport_id is converted with toString(), so isFootball and isBasketball compare against
         * that text. match_title takes comp_short_zh while title takes comp, and expert_id again
         * mirrors anchor_id.
         */
        fun fromSportsMatchBean(matchBean: SportsMatchBean): ExpertBean = ExpertBean(
            away = matchBean.away,
            away_logo = matchBean.away_logo,
            away_score = matchBean.away_score,
            comp = "",
            content = "",
            count_down = 0,
            create_time = 0,
            fee_pay = 0,
            fee_type = 0,
            home = matchBean.home,
            home_logo = matchBean.home_logo,
            home_score = matchBean.home_score,
            id = 0,
            is_logicians = 0,
            is_pay = 0,
            is_win = 0,
            match_id = matchBean.match_id,
            match_status = matchBean.match_status,
            match_time = matchBean.match_time,
            match_title = matchBean.comp_short_zh,
            nick_name = "",
            plan_away_score = 0,
            plan_home_score = 0,
            playItem = null,
            play_type = 0,
            profile = "",
            real_match_id = 0,
            sport_id = matchBean.sport_id.toString(),
            title = matchBean.comp,
            win_rate = 0,
            anchor_id = matchBean.anchor_id,
            grade = 0,
            is_attention = 0,
            expert_id = matchBean.anchor_id.toLong(),
            resume = "",
            time_played = matchBean.time_played,
            match_detail_status = matchBean.match_detail_status
            ,
            f_home_score = matchBean.f_home_score,
            f_away_score = matchBean.f_away_score,
            raw_match_status = matchBean.raw_match_status,
            b_home_score = matchBean.b_home_score,
            b_away_score = matchBean.b_away_score
        )

        /**
         * Accepts null, in which case every field falls back to an empty string or 0. sport_id is
         * fixed to "1", so isFootball is true for every bean built here. anchor_id and expert_id
         * come from the first entry of lives, or 0 when lives is null or empty. The last five
         * arguments are positional: both FootballScore values and both score arrays are null, and
         * raw_match_status is 0 rather than the default -1.
         */
        fun fromWorldCupSportsMatchBean(matchBean: WorldCupGroupMatch?): ExpertBean = ExpertBean(
            away = matchBean?.awayTeamName ?: "",
            away_logo = matchBean?.awayTeamLogo ?: "",
            away_score = matchBean?.awayScores ?: 0,
            comp = "",
            content = "",
            count_down = 0,
            create_time = 0,
            fee_pay = 0,
            fee_type = 0,
            home = matchBean?.homeTeamName ?: "",
            home_logo = matchBean?.homeTeamLogo ?: "",
            home_score = matchBean?.homeScores ?: 0,
            id = 0,
            is_logicians = 0,
            is_pay = 0,
            is_win = 0,
            match_id = (matchBean?.matchId ?: 0).toLong(),
            match_status = matchBean?.statusId ?: 0,
            match_time = (matchBean?.matchTime ?: 0).toLong(),
            match_title = matchBean?.venueName ?: "",
            nick_name = "",
            plan_away_score = 0,
            plan_home_score = 0,
            playItem = null,
            play_type = 0,
            profile = "",
            real_match_id = 0,
            sport_id = "1",
            title =  "",
            win_rate = 0,
            anchor_id = matchBean?.lives?.firstOrNull()?.anchorid ?: 0,
            grade = 0,
            is_attention = 0,
            expert_id = (matchBean?.lives?.firstOrNull()?.anchorid ?: 0).toLong(),
            resume = "",
            time_played = (matchBean?.timePlayed).toString(),
            match_detail_status = (matchBean?.statusId).toString(),

            null,
            null,
            0,
            null,
            null
        )


    }


}
