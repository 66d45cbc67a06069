package com.briritra.live.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import java.text.DecimalFormat

/** Pixels from dp. */
val Float.dp: Int
    get() = DensityUtils.dpToPx(this)

fun Float.dpToPx(): Int = DensityUtils.dpToPx(this)

/** Always two decimals: 12.5 gives "12.50". */
fun format2(value: Double): String = DensityUtils.format2(value)

/** Up to two decimals, none when whole. */
fun Number.formatAmount(): String = DensityUtils.formatAmount(toDouble())

/** A number written as text with up to two decimals: "1.850000" gives "1.85"; other text stays. */
fun String.formatNumber(): String = toDoubleOrNull()?.let { DecimalFormat("0.##").format(it) } ?: this

/** This text with each place [key] occurs in it drawn in [color]. */
fun String?.matchKeyColor(key: String?, color: Int): CharSequence {
    val text = this.orEmpty()
    val span = SpannableString(text)
    if (!key.isNullOrEmpty()) {
        var index = text.indexOf(key, ignoreCase = true)
        while (index >= 0) {
            span.setSpan(ForegroundColorSpan(color), index, index + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            index = text.indexOf(key, index + key.length, ignoreCase = true)
        }
    }
    return span
}
