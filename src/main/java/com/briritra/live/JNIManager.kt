package com.briritra.live

import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * The API's signing and data encoding, shared with the backend (stubs/backend): a request is signed
 * with HMAC-SHA256 over "method=<method>&ts=<ts><fields>", and an encoded response data field is
 * the Base64 of its JSON text.
 */
object JNIManager {
    private const val SIGN_KEY = "briritra-live-api-sign"
    private const val SEPARATOR = "@999@"

    /**
     * Returns "<hex signature>@999@<signed text>".
     */
    @JvmStatic
    fun signHttpParams(method: String, ts: Long, fields: String): String {
        val original = "method=$method&ts=$ts$fields"
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(SIGN_KEY.toByteArray(Charsets.UTF_8), "HmacSHA256"))
        val sign = mac.doFinal(original.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
        return sign + SEPARATOR + original
    }

    /**
     * Decodes an encoded data field; null for text that is not Base64.
     */
    @JvmStatic
    fun decodeData(data: String): ByteArray? = try {
        Base64.getDecoder().decode(data.trim())
    } catch (e: IllegalArgumentException) {
        null
    }
}
