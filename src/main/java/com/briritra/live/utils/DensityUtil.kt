/*
 * Converts dp and sp to pixels with the system display metrics, or with a context's metrics when
 * one is passed, and reports the screen width.
 */
package com.briritra.live.utils

import android.content.Context
import android.content.res.Resources

/**
 * Pixel sizes from dp and sp, and the screen width.
 */
object DensityUtil {

    @JvmStatic
    fun dp2px(dp: Int): Int = dp2px(dp.toFloat())

    /**
     * Adding 0.5 before toInt rounds positive values half up. 1.5dp at density 3 is 4.5 + 0.5,
     * which gives 5px.
     */
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /**
     * Falls back to the system resources when context is null.
     */
    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int =
        (dp * (context?.resources ?: Resources.getSystem()).displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun sp2px(sp: Int): Int = (sp * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()

    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
