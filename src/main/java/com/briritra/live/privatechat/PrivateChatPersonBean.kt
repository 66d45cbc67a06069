/*
 * Parcelable anchor profile; role and mgr_chat_id have defaults and may be left out.
 */
package com.briritra.live.privatechat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrivateChatPersonBean(
    var anchor_avatar: String?,
    var anchor_id: Long?,
    var anchor_name: String?,
    var role: Int = 0,
    var mgr_chat_id: String = ""
) : Parcelable
