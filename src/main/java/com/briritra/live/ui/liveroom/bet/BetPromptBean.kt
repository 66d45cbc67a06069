/*
 * Holds one bet prompt's values; all four properties are mutable and nullable, so absent data
 * gives null.
 */
package com.briritra.live.ui.liveroom.bet

data class BetPromptBean(
        var win: Int?,
        var title: String?,
        var continue_win: Int?,
        var answer: String?
)
