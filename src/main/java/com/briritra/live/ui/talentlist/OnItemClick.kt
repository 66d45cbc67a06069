package com.briritra.live.ui.talentlist

/**
 * A tap on a ranked user.
 */
interface OnItemClick {
    fun onClickItem(uid: Long)
}
