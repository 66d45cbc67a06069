package com.briritra.live.ui.schedule.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * One side's football figures beside the score: cards, half-time score and corners.
 */
@Parcelize
data class FootballScore(
    val yellow_card: Int = 0,
    val red_card: Int = 0,
    val half_score: Int = 0,
    val corner_kick: Int = 0
) : Parcelable
