package com.briritra.live.ui.checkin

/**
 * The answer to a check-in: whether it was done now, the days in a row and what it gave.
 */
data class CheckInResultBean(
    val isSucceed: Boolean,
    val continuous: Int,
    val rewardList: List<RewardBean>?
) {
    /** reward_type 0 is experience; other rewards show their icon. */
    data class RewardBean(
        val reward_type: Int,
        val title: String?,
        val quantity: Int,
        val icon: String?
    )
}
