package com.briritra.live.im.bean

/**
 * Field comments here do not always match the values: hit_count and fq_hit_count hold counts as
 * Int, not rates.
 */
data class ScoreRecord(

    //命中率
    val hit_count: Int,
    //出手次数
    val shot_count: Int,
    //3分术
    val goal_3_score: Int,
    //3分求数量
    val goal_3_score_count: Int,
    //罚球命中率
    val fq_hit_count: Int,
    //罚球数量
    val fq_count: Int,
    //进攻篮板
    val offensive_rebounds: Int,
    //防守篮板
    val defensive_rebounds: Int,
    //总篮板
    val total_rebounds: Int
)
