package com.briritra.live.ui.talentlist.data

/**
 * One ranked user: stat is the ranked amount (bets in hundredths on the bet list); isTure marks a
 * real entry, as opposed to the placeholders that fill the list up.
 */
data class TopUserData(
    var avatar: String?,
    var is_follow: Int,
    var is_live: Int,
    var level: Int,
    var nickname: String?,
    var noble_id: Int,
    var stat: Int,
    var uid: Long,
    var isTure: Boolean = false,
)
