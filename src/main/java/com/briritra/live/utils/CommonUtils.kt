package com.briritra.live.utils

import java.text.DecimalFormat

object CommonUtils {

    /** Up to two decimals; from ten thousand on in units of ten thousand: 123456 gives "12.35w". */
    @JvmStatic
    fun formatNumber(number: Double): String =
        if (number >= 10000) DecimalFormat("0.##").format(number / 10000) + "w" else DecimalFormat("0.##").format(number)
}
