package com.briritra.live.im.bean

/**
 * 比分直播
 */
data class MatchScoreLive(
        /**
         * 足球比赛数据
         */
        val football_scores: MatchScore?,

        /**
         * 篮球比赛数据
         */
        val basketball_scores:BasketballScores?
)
