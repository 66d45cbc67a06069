package com.briritra.live.ui.talentlist

/**
 * The rankings of the talent list, as the server numbers them.
 */
object TalentType {
    const val talent = 1
    const val rich = 2
    const val bet = 3
}
