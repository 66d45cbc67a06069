package com.briritra.live.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Dates and times as the screens show them. Server times are in seconds; each function says
 * which unit it takes.
 */
object DateFormatUtil {

    private val WEEKDAYS = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    private fun format(pattern: String, millis: Long): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(Date(millis))

    /** "2024-03-05" from seconds. */
    @JvmStatic
    fun formatDate(seconds: Long): String = format("yyyy-MM-dd", seconds * 1000)

    /** "03-05" from milliseconds. */
    @JvmStatic
    fun formatMonthDay(millis: Long): String = format("MM-dd", millis)

    /** "03/05" from seconds. */
    @JvmStatic
    fun formatSlashMonthDay(seconds: Long): String = format("MM/dd", seconds * 1000)

    /** "03-05 19:30" from milliseconds. */
    @JvmStatic
    fun formatMonthDayTime(millis: Long): String = format("MM-dd HH:mm", millis)

    /** "19:30" from seconds. */
    @JvmStatic
    fun formatHourMinute(seconds: Long): String = format("HH:mm", seconds * 1000)

    /** "2024-03-05 19:30" from seconds; no time gives "". */
    @JvmStatic
    fun formatDateTime(seconds: Long?): String = seconds?.let { format("yyyy-MM-dd HH:mm", it * 1000) } ?: ""

    /** "2024-03-05 19:30:00" from seconds written as text; text that is no number gives "". */
    @JvmStatic
    fun parseTimestampToDateTime(seconds: String?): String =
        seconds?.toLongOrNull()?.let { format("yyyy-MM-dd HH:mm:ss", it * 1000) } ?: ""

    /** "2024年03月05日" from seconds. */
    @JvmStatic
    fun formatChineseDate(seconds: Long): String = format("yyyy年MM月dd日", seconds * 1000)

    @JvmStatic
    fun formatChineseDate(seconds: Int): String = formatChineseDate(seconds.toLong())

    /** "03月05日 19:30" from seconds, which this turns into milliseconds. */
    @JvmStatic
    fun formatChineseDateTime(seconds: Long): String = format("MM月dd日 HH:mm", seconds * 1000)

    /** "周二" for the day of milliseconds. */
    @JvmStatic
    fun toChineseWeekday(millis: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        return WEEKDAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1]
    }

    /** A countdown of seconds as "01:02:03"; a time that has passed gives "00:00:00". */
    @JvmStatic
    fun formatDuration(seconds: Long): String {
        val s = if (seconds < 0) 0 else seconds
        return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
    }

    /** How long ago [seconds] was: "刚刚", "5分钟前", "3小时前", "2天前", then the date. */
    @JvmStatic
    fun formatRelativeTime(seconds: Long): String {
        val passed = System.currentTimeMillis() / 1000 - seconds
        return when {
            passed < 60 -> "刚刚"
            passed < 3600 -> "${passed / 60}分钟前"
            passed < 86400 -> "${passed / 3600}小时前"
            passed < 86400 * 30 -> "${passed / 86400}天前"
            else -> formatDate(seconds)
        }
    }

    /** The time left until the week ends (Monday 00:00) as "2天3小时15分". */
    @JvmStatic
    fun getTimeUntilWeekend(): String {
        val now = Calendar.getInstance()
        val end = Calendar.getInstance()
        end.firstDayOfWeek = Calendar.MONDAY
        end.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        end.set(Calendar.HOUR_OF_DAY, 0)
        end.set(Calendar.MINUTE, 0)
        end.set(Calendar.SECOND, 0)
        end.set(Calendar.MILLISECOND, 0)
        if (!end.after(now)) {
            end.add(Calendar.WEEK_OF_YEAR, 1)
        }
        val minutes = (end.timeInMillis - now.timeInMillis) / 60000
        return "${minutes / 1440}天${minutes % 1440 / 60}小时${minutes % 60}分"
    }
}
