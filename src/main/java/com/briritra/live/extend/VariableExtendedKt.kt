/*
 * Null-tolerant extensions that turn strings into numbers, colours and formatted amounts, and turn
 * values into text or JSON. Each String? converter follows one pattern: a null receiver, or any
 * exception thrown while parsing, yields the caller's default, so a bad value never throws to the
 * caller. The JvmName annotation fixes the class name that Java callers use for these functions.
 */
@file:JvmName("VariableExtendedKt")

package com.briritra.live.extend

import android.graphics.Color
import android.text.TextUtils

import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.JsonUtil

import java.text.DecimalFormat

/**
 * 分转元
 */
fun Int.money(): String {
    // Divides by 100 in floating point before formatting, so 1234 cents becomes 12.34.
    return DensityUtils.formatAmount(this.toDouble() / 100)
}

/**
 * String类型转为带分组分隔符的格式化数据
 */
fun String?.format(default: String): String {
    return this?.run {
        try {
            // Groups thousands and keeps exactly two decimals, using the default locale's symbols:
            // "1234567.5" becomes "1,234,567.50".
            DecimalFormat("#,##0.00").format(this.toDouble())
        } catch (e: Exception) {
            default
        }
    } ?: default
}

/**
 * String类型转为格式化数据,小数点2位
 */
fun String?.format2(default: String = "0.00"): String {
    return this?.run {
        try {
            // Same two decimals but no grouping: "1234.567" becomes "1234.57".
            DecimalFormat("#0.00").format(this.toDouble())
        } catch (e: Exception) {
            default
        }
    } ?: default
}

/**
 * 字符串是否为null或空
 */
fun String?.isEmptyStr(): Boolean {
    return TextUtils.isEmpty(this)
}

/**
 * RGB 字符串转色值
 */
fun String?.parseColor(default: Int = Color.WHITE): Int {
    return this?.run {
        try {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB"; anything it rejects
            // falls back to default, which is white unless given.
            Color.parseColor(this)
        } catch (e: Exception) {
            default
        }
    } ?: default
}

/**
 * String类型转为double类型
 */
fun String?.toDoubleS(default: Double = 0.0): Double {
    return this?.run {
        try {
            this.toDouble()
        } catch (e: Exception) {
            default
        }
    } ?: default
}

/**
 * String类型转为float类型
 */
fun String?.toFloatS(default: Float = 0f): Float {
    return this?.run {
        try {
            this.toFloat()
        } catch (e: Exception) {
            default
        }
    } ?: default
}

/**
 * String类型转为int类型
 */
fun String?.toIntS(default: Int = 0): Int {
    return this?.run {
        try {
            this.toInt()
        } catch (e: Exception) {
            default
        }
    } ?: default
}

/**
 * Object类型转为 Json string
 */
fun Any?.toJson(): String {
    // A null receiver gives the literal text "null" without calling JsonUtil.
    return if (this == null) "null" else JsonUtil.toJson(this)
}

/**
 * String类型转为long类型
 */
fun String?.toLongS(default: Long = 0L): Long {
    return this?.run {
        try {
            this.toLong()
        } catch (e: Exception) {
            default
        }
    } ?: default
}

/**
 * Int类型转为 String
 */
fun Int?.toStringS(default: String = ""): String {
    // Null yields default, which is the empty string unless the caller passes one.
    return this?.run {
        this.toString()
    } ?: default
}
