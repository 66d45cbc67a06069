package com.briritra.live.ui.talentlist.data

/**
 * The ranking type and period picked on the talent list.
 */
data class DateSelectEvent(val type: Int, val dateType: Int, val page: Int)
