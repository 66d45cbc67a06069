package com.briritra.live.im.bean

/**
 * All counts are non-null Ints, so a missing JSON field parses as zero rather than null.
 */
data class ScoreLive(
        val score: Int, //总比分	int
        val half_score: Int, //    半场比分	int
        val red_card: Int, //  红牌数    int
        val yellow_card: Int, //    黄牌数    int
        val corner_kick: Int, //  角球数    int
        val ot_score: Int, //    加时赛比分    int
        val penalty_score: Int //   点球比分    int
)
