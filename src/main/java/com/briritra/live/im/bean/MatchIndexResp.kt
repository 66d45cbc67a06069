package com.briritra.live.im.bean

/**
 * 赛事指数：初盘与即时盘
 */
class MatchIndexResp(
    val init_items: Array<MatchIndex>?,
    val real_time_items: Array<MatchIndex>?
)
