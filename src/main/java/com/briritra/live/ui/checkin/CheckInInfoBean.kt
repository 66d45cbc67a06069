package com.briritra.live.ui.checkin

/**
 * The week of check-in: days checked in a row, whether today is done, and the seven days' rewards.
 */
data class CheckInInfoBean(
    val continuous: Int,
    val isCheckedToday: Boolean,
    val checkinDetails: List<CheckInDetaiBean>?
) {
    /** One day of the week: its place, its experience and its rewards. */
    data class CheckInDetaiBean(
        val index: Int,
        val expNum: Int,
        val rewardNum: Int,
        val rewardList: List<CheckInResultBean.RewardBean>?
    )
}
