/*
 * Describes one odds update for a match, along with its status and competition time. The three
 * stored odds strings are private and read only through getters that format them. The helpers here
 * turn the status and time into display text and a playing flag.
 */
package com.briritra.live.im.bean

import android.text.TextUtils
import com.briritra.live.extend.format2
import com.briritra.live.extend.toDoubleS
import com.briritra.live.utils.format2

data class MatchIndexBean (
    val ID: Long,
    val MatchId: Long,

    val CompanyId: Int,
    val ExponentialType: String,
    val ExponentialScore: String,

    val MatchStatus: Int,
    val OddsStatus: Int,
    val ChangeTime: Long,
    val CompetitionTime: String,
){
    /**
     * These start empty and are never set in this class, so the odds getters format whatever value
     * they hold.
     */
    private val Odds1: String = ""
    private val Odds2: String = ""
    private val Odds3: String = ""

    fun getFootballMatchTimeText(): String {
        // Status 3 shows the time unchanged, while any other status appends an apostrophe, so "45"
        // becomes "45'".
        return if (MatchStatus == 3) CompetitionTime else ("$CompetitionTime'")
    }
    val odds2 : String get() {
        return if ("eu" == ExponentialType) Odds2.format2() else format2(Odds2.toDoubleS())
    }
    val odds1 : String
    get() {
        return Odds1.format2()
    }
    val odds3 : String
        get() {
            return Odds3.format2()
        }
    fun isPlaying () : Boolean {
        // TextUtils.isEmpty treats both null and "" as empty, so a blank time means not playing.
        return !TextUtils.isEmpty(CompetitionTime)
    }

}
