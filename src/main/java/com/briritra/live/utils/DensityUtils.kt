package com.briritra.live.utils

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.briritra.live.LiveApp
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Sizes in pixels from dp, the money and count formats shown across the app, and a few small
 * checks. Money arrives in hundredths and callers divide it by 100 before formatting.
 */
object DensityUtils {

    /** Time of the last click that [isFastClick] let through. */
    var lastClickTime = 0L

    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(dp: Float): Int = dpToPx(dp)

    @JvmStatic
    fun dp(dp: Float): Int = dpToPx(dp)

    @JvmStatic
    fun toPx(dp: Float): Int = dpToPx(dp)

    /** The value [fraction] of the way from [start] to [end]. */
    @JvmStatic
    fun interpolate(start: Int, end: Int, fraction: Float): Int = (start + (end - start) * fraction).toInt()

    /** True for a click that comes less than a second after the last one let through. */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastClickTime < 1000L) {
            return true
        }
        lastClickTime = now
        return false
    }

    @JvmStatic
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** True when the device has no connected network. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun isNetworkUnavailable(): Boolean {
        val cm = LiveApp.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo?.isConnected != true
    }

    /** Up to two decimals, none when whole: 12.5 gives "12.5", 12.0 gives "12". */
    @JvmStatic
    fun formatAmount(amount: Double): String = DecimalFormat("0.##").format(amount)

    @JvmStatic
    fun formatAmount(amount: Float): String = formatAmount(amount.toDouble())

    /** Always two decimals: 12.5 gives "12.50". */
    @JvmStatic
    fun format2(value: Double): String = DecimalFormat("0.00").format(value)

    /** Rounded half up to two decimals: 12.345 gives "12.35". */
    @JvmStatic
    fun numberRound2(value: Double): String =
        BigDecimal(value.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString()

    @JvmStatic
    fun formatOdds(odds: Float): String = DecimalFormat("0.##").format(odds.toDouble())

    @JvmStatic
    fun formatPrice(price: Double): String = DecimalFormat("0.##").format(price)

    @JvmStatic
    fun formatMoney(money: Double): String = DecimalFormat("0.##").format(money)

    /** A number written as text, with two decimals; text that is no number stays as it is. */
    @JvmStatic
    fun formatNumber(number: String): String = number.toDoubleOrNull()?.let { format2(it) } ?: number

    /** One decimal at most: 8.5 gives "8.5", 10.0 gives "10". */
    @JvmStatic
    fun formatDecimal(value: Float): String = DecimalFormat("0.#").format(value.toDouble())

    /** Counts of ten thousand and more in units of ten thousand: 12345 gives "1.2W". */
    @JvmStatic
    fun formatCount(count: Long): String = NumberFormatUtils.formatWan(count)

    @JvmStatic
    fun formatCount(count: Int): String = formatCount(count.toLong())
}
