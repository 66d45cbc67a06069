package com.briritra.live.ui.liveroom.chat.utils

import java.text.DecimalFormat

object NumberUtils {

    /** Whole numbers; from ten thousand on in units of ten thousand with one decimal: 12345 gives "1.2w". */
    @JvmStatic
    fun formatNum(number: Int): String =
        if (number >= 10000) DecimalFormat("0.#").format(number / 10000.0) + "w" else number.toString()
}
