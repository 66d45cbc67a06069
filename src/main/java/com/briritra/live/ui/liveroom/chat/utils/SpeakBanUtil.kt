package com.briritra.live.ui.liveroom.chat.utils

/** The text tests of the chat limits: runs of digits, all-digit messages and links. */
object SpeakBanUtil {
    private val digitRun = Regex("\\d+")
    private val url = Regex("(https?://|www\\.)\\S+|[a-zA-Z0-9-]+\\.(com|cn|net|org|top|vip|cc|xyz)\\b", RegexOption.IGNORE_CASE)

    /** The length of the longest run of digits in the text. */
    @JvmStatic
    fun getConstantNumberLength(text: String?): Int =
        digitRun.findAll(text ?: "").maxOfOrNull { it.value.length } ?: 0

    @JvmStatic
    fun getIfFullNumericMsg(text: String?): Boolean = !text.isNullOrBlank() && text.trim().all { it.isDigit() }

    @JvmStatic
    fun isContainsUrl(text: String?): Boolean = url.containsMatchIn(text ?: "")
}
