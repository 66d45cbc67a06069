package com.briritra.live.utils

import java.security.MessageDigest

object TVCUtils {

    /** The MD5 of the text as 32 lower-case hex digits; no text gives "". */
    @JvmStatic
    fun string2Md5(text: String?): String {
        if (text == null) {
            return ""
        }
        return MessageDigest.getInstance("MD5").digest(text.toByteArray())
            .joinToString("") { String.format("%02x", it) }
    }
}
