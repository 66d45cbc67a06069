/*
 * Holds one report message of a given type plus score and match fields, whose setters are private.
 */
package com.briritra.live.im.bean

data class TextReport(
    val type: Int
) {
    //消息时间
    val time: String = ""

    //消息内容
    val data: String = ""

    //主队比分
    var home_score = 0
        private set

    //客队比分
    var away_score = 0
        private set

    //比赛id
    var match_id = 0
        private set

    var main = 0
        private set

    var create_time: Long = 0
        private set

    //position:1：主队，2：客队
    var position = 0
        private set

    /**
     * Position 1 is home, 2 is away; the default 0 matches neither.
     */
    fun isHomeTeam(): Boolean {
        return 1 == position
    }

    fun isAwayTeam(): Boolean {
        return 2 == position
    }
}
