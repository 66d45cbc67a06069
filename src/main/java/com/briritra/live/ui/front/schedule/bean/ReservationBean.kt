/*
 * Mutable Parcelable record of an anchor id, match id and avatar; @Parcelize generates the
 * parceling code.
 */
package com.briritra.live.ui.front.schedule.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReservationBean(
    var anchor_id: Long,
    var match_id: Long,
    var anchor_avatar: String
) : Parcelable
