/*
 * Bundles one bet entry's values as nullable constructor properties, plus a view flag kept outside
 * them.
 */
package com.briritra.live.ui.liveroom.bet

import java.util.ArrayList

data class BetChoiceBean(
    var g_id: Long?,
    var q_id: Long?,
    var live_id: Long?,
    var end_time: Long?,
    var item_num: Int?,
    var status: Int?,
    var people_num_list: ArrayList<Long>?,
    var amount_list: ArrayList<Long>?,
    var min_bet: Int?,
    var odds_list: ArrayList<Long>?,
    var category_id: Int?,
    var contentA: String?,
    var contentB: String?,
    var title: String?,
    var live_title: String?,
    var match_title: String?,
    var total_people: Long?,
    var pot: Long?,
    var create_time: Long?
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it, and copy() resets it
     * to false.
     */
    var isShown = false
}
