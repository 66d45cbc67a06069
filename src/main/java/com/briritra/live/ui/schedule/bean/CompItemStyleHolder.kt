/*
 * Maps a letter key to a pair of ARGB color ints for schedule competition items. One table serves
 * general competition menus and a separate table covers groups A to H. Both lookups upper-case the
 * key first and fall back to a default pair for any key not listed, including empty or
 * multi-character keys. Colors are parsed again on every call, so callers such as CompMenu cache
 * their own copies.
 */
package com.briritra.live.ui.schedule.bean

import android.graphics.Color

object CompItemStyleHolder {
    /**
     * Parsed once, when the object is first used; CompMenuItem pairs it with a per-item color when
     * it builds its background drawable.
     */
    val normalColor: Int = Color.parseColor("#F9F9FB")

    /**
     * The lookup ignores case, so "b" and "B" give the same pair. CompMenu uses the first element
     * as its deep color and the second as its selected color. Most second values use the
     * eight-digit form, whose leading two hex digits are alpha. Any key outside A–Z returns the
     * same pair as "A".
     */
    fun getItemColor(filter: String): Pair<Int, Int> {
        return when (filter.uppercase()) {
            "A" -> parseColor("#02a8a2") to parseColor("#2602A8A2")
            "B" -> parseColor("#265CF6") to parseColor("#26265CF6")
            "C" -> parseColor("#EB652B") to parseColor("#33FF7237")
            "D" -> parseColor("#3C9CFE") to parseColor("#333C9CFE")
            "E" -> parseColor("#FFA600") to parseColor("#33FFA600")
            "F" -> parseColor("#DC0049") to parseColor("#4DFFB8D0")
            "G" -> parseColor("#35B5FF") to parseColor("#4D6CCAFF")
            "H" -> parseColor("#7A8A00") to parseColor("#E4EC9F")
            "I" -> parseColor("#CC4343") to parseColor("#33FFA09F")
            "J" -> parseColor("#02A1F9") to parseColor("#334FF8FF")
            "K" -> parseColor("#8F00C3") to parseColor("#33CD44FF")
            "L" -> parseColor("#FF7A00") to parseColor("#33FFF500")
            "M" -> parseColor("#CB0075") to parseColor("#26FF0092")
            "N" -> parseColor("#6A2DFF") to parseColor("#1A4A00FF")
            "O" -> parseColor("#5EAA00") to parseColor("#CDDDB9")
            "P" -> parseColor("#02A1F9") to parseColor("#A6DDE7")
            "Q" -> parseColor("#02A8A2") to parseColor("#3345BD99")
            "R" -> parseColor("#0031B1") to parseColor("#330047FF")
            "S" -> parseColor("#ED7200") to parseColor("#4DFFA500")
            "T" -> parseColor("#00A769") to parseColor("#3300FFA2")
            "U" -> parseColor("#00A769") to parseColor("#33FF0000")
            "V" -> parseColor("#5E00D8") to parseColor("#336F00FF")
            "W" -> parseColor("#00A2A9") to parseColor("#4D00E0E9")
            "X" -> parseColor("#C90053") to parseColor("#33FF006A")
            "Y" -> parseColor("#00A35E") to parseColor("#3300BE6D")
            "Z" -> parseColor("#0082CD") to parseColor("#4D83D2FF")
            else -> parseColor("#02a8a2") to parseColor("#2602A8A2")
        }
    }

    /**
     * The pair order is reversed from getItemColor: here the eight-digit alpha values mostly come
     * first. Keys other than A–H, such as "I", return getItemColor's "A" pair swapped.
     */
    fun getWorldCupItemColor(filter: String): Pair<Int, Int> {
        return when (filter.uppercase()) {
            "A" -> parseColor("#26FF7193") to parseColor("#A8032B")
            "B" -> parseColor("#2602A8A2") to parseColor("#00A2A9")
            "C" -> parseColor("#261CADFF") to parseColor("#1389CB")
            "D" -> parseColor("#26FF0000") to parseColor("#FF0000")
            "E" -> parseColor("#26DB00FF") to parseColor("#8F00C3")
            "F" -> parseColor("#F7E5C4") to parseColor("#ED7200")
            "G" -> parseColor("#DAE2FF") to parseColor("#0018ED")
            "H" -> parseColor("#F5FFDA") to parseColor("#44A834")
            else -> parseColor("#2602A8A2") to parseColor("#02a8a2")
        }
    }

    private fun parseColor(color: String) = Color.parseColor(color)
}
