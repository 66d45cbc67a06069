/*
 * Wraps one page of history: a nullable list plus a total.
 */
package com.briritra.live.ui.my.watchhistory

data class WatchHistoryWrapperBean(
    var LiveVisit: ArrayList<WatchHistoryBean>?,
    var total: Int
)
