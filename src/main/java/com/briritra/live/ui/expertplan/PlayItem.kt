/*
 * Parcelable record of one play with its id, odds text, play_name, recommend value and type.
 */
package com.briritra.live.ui.expertplan

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PlayItem(
        var id: Int,
        var odds: String,
        var play_name: String,
        var recommend: Int,
        var type: Int
) : Parcelable
