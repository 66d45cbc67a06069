package com.briritra.live.im.bean

/**
 * type codes 1–5 are match-level events and 6–13 are per-quarter scores; home and away are Floats,
 * so callers converting to whole points must round or truncate.
 */
data class MatchLiveInnerBean(
        /**
         * 1-HOF 开场
         * 2-HEF 中场
         * 3-HPF 全场结束
         * 4-HG 主场进球
         * 5-AG 客场进球
         * 6-H1C 第一节主队得分
         * 7-A1C 第一节客队得分
         * 8-H2C 第二节主队得分
         * 9-A2C 第二节客队得分
         * 10-H3C 第三节主队得分
         * 11-A3C 第三节客队得分
         * 12-H4C 第四节主队得分
         * 13-A4C 第四节客队得分
         */
        var type: Int,

        /**
         * 主队得分
         */
        var home: Float,

        /**
         * 客队得分
         */
        var away: Float
)
