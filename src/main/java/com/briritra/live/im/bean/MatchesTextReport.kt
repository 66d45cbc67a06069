package com.briritra.live.im.bean

/**
 * 比赛事件实体
 */

data class MatchesTextReport(
        val text_live: Array<TextReport>? //text_live	直播信息	array
)
