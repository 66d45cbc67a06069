package com.briritra.live.im.bean

/**
 * 足球比赛直播
 */
data class MatchScore(
        val match_id: Int, //	程序用ID	int	该参数由程序生成对应的足球赛事 ID
        val match_status: Int, //	比赛状态	int	0:未开场, 1:上半场, 2:中场, 3:下半场, 4:半场加时, 5:全场加时, 6:加时赛, 7:点球,  8:完场, 9:推迟, 10:中断 , 11:腰斩, 12:取消, 13:待定
        val home_score: ScoreLive?, //	主队比分
        val away_score: ScoreLive?, //	客队比分
        val kick_out_time: Long = 0 //	开球时间
)
