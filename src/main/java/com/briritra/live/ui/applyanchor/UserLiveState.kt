package com.briritra.live.ui.applyanchor

/**
 * The user's anchor application: status 0 none, 1 in review, 2 approved, 3 refused.
 */
data class UserLiveState(val status: Int, val reason: String?) {
    val isAuthening: Boolean get() = status == 1
    val isAuthenSucced: Boolean get() = status == 2
    val isAuthenFailed: Boolean get() = status == 3
}
