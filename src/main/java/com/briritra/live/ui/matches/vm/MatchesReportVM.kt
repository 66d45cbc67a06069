package com.briritra.live.ui.matches.vm

import com.rendatra.live.app.R
import com.briritra.live.im.bean.TeamRecord

/**
 * Names and icons of the match report: the football incident types of the live data (1 goal,
 * 2 corner, 3 yellow card, 4 red card, 8 penalty, 9 substitution, 15 second yellow, 16 missed
 * penalty, 17 own goal, 21 shot on target, 22 shot off target, 28 VAR, 30 assist), the sides
 * (position 1 is the home team) and the basketball team statistics.
 */
object MatchesReportVM {

    private val events = linkedMapOf(
        1 to Pair(R.mipmap.ic_mr_getscore, "进球"),
        8 to Pair(R.mipmap.ic_mr_dianqiu, "点球"),
        17 to Pair(R.mipmap.ic_mr_wlq, "乌龙球"),
        16 to Pair(R.mipmap.ic_mr_dqwj, "点球未进"),
        30 to Pair(R.mipmap.ic_mr_assist, "助攻"),
        3 to Pair(R.mipmap.ic_mr_yellowcard, "黄牌"),
        4 to Pair(R.mipmap.ic_mr_redcard, "红牌"),
        15 to Pair(R.mipmap.ic_mr_lhyh, "两黄变红"),
        9 to Pair(R.mipmap.ic_mr_substitution, "换人"),
        2 to Pair(R.mipmap.ic_mr_jiaoqiu, "角球"),
        21 to Pair(R.mipmap.ic_mr_shez, "射正"),
        22 to Pair(R.mipmap.ic_mr_pian, "射偏"),
        28 to Pair(R.mipmap.ic_mr_var, "VAR")
    )

    /** Team statistics without an icon: 23 attacks, 24 dangerous attacks, 25 possession. */
    private val statistics = mapOf(23 to "进攻", 24 to "危险进攻", 25 to "控球率")

    /** The icon and name of an incident type; a type without an icon has ic_mr_non. */
    @JvmStatic
    fun getEventIconWithName(type: Int?): Pair<Int, String> =
        events[type] ?: Pair(R.mipmap.ic_mr_non, statistics[type] ?: "")

    /** Every incident with an icon, for the legend. */
    @JvmStatic
    fun getIconAndName(): MutableList<Pair<Int, String>> = events.values.toMutableList()

    @JvmStatic
    fun isHomeTeam(position: Int?): Boolean = position == 1

    /** One row (name, home, away) per statistic of the two teams' records. */
    @JvmStatic
    fun converRecode(record: TeamRecord): MutableList<Pair<String, Pair<Int, Int>>> {
        val home = record.home_record
        val away = record.away_record
        return mutableListOf(
            Pair("投篮命中", Pair(home?.hit_count ?: 0, away?.hit_count ?: 0)),
            Pair("投篮出手", Pair(home?.shot_count ?: 0, away?.shot_count ?: 0)),
            Pair("三分命中", Pair(home?.goal_3_score ?: 0, away?.goal_3_score ?: 0)),
            Pair("三分出手", Pair(home?.goal_3_score_count ?: 0, away?.goal_3_score_count ?: 0)),
            Pair("罚球命中", Pair(home?.fq_hit_count ?: 0, away?.fq_hit_count ?: 0)),
            Pair("罚球出手", Pair(home?.fq_count ?: 0, away?.fq_count ?: 0)),
            Pair("进攻篮板", Pair(home?.offensive_rebounds ?: 0, away?.offensive_rebounds ?: 0)),
            Pair("防守篮板", Pair(home?.defensive_rebounds ?: 0, away?.defensive_rebounds ?: 0)),
            Pair("总篮板", Pair(home?.total_rebounds ?: 0, away?.total_rebounds ?: 0))
        )
    }
}
