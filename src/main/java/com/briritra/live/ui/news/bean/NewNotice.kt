/*
 * Serializable notice keyed by id and title; all other fields are filled outside the constructor.
 */
package com.briritra.live.ui.news.bean

import java.io.Serializable

data class NewNotice(
    val id: Int,
    val title: String?,
) : Serializable {
    /**
     * Fields declared in the body are left out of the generated equals, hashCode, copy and
     * toString.
     */
    var _type: Int = 0
    var content: String? = null
        private set
    // Stored in seconds, exposed in milliseconds
    var create_time: Long = 0
        get() = field * 1000
        private set
    var profile: String? = null
        private set
    var type: Int = 0
    var url: String? = null
        private set
}
