package com.briritra.live.ui.liveroom.chat.utils

/** Counts as the lists show them: ten thousand and up in 万 with one decimal. */
object NumberUtils {
    @JvmStatic
    fun formatNum(num: Int): String =
        if (num < 10000) num.toString() else String.format("%.1f万", num / 10000.0)
}
