/*
 * Describes one odds entry for a company at a change time. Each odds value is stored as a string
 * that starts empty, and its getter formats it on every read.
 */
package com.briritra.live.im.bean

import com.briritra.live.extend.format2
import com.briritra.live.extend.toDoubleS
import com.briritra.live.utils.format2

data class MatchIndex (
    val company_id: Int,
    val exponential_type: String,
    val change_time: Long,
    val omitempty: Long
) {
    val odds_1: String = ""
        get() {
            return field.format2()
        }
    val odds_2: String = ""
        get() {
            return if ("eu" == exponential_type) field.format2() else format2(field.toDoubleS())
        }
    val odds_3: String = ""
        get() {
            return field.format2()
        }
}
