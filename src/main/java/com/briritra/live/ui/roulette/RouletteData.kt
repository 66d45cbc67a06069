package com.briritra.live.ui.roulette

import com.google.gson.annotations.SerializedName

/**
 * A roulette's prizes and the cost of a draw (gold and diamonds in hundredths), with the free
 * draws left to the user.
 */
data class RouletteData(
    @SerializedName("award_list")
    val awardList: ArrayList<AwardData>,
    @SerializedName("gold_cost")
    val goldCost: Int,
    @SerializedName("diamond_cost")
    val diamondCost: Int,
    @SerializedName("free_draw_times")
    val freeDrawTimes: Int
)
