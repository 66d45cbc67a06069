package com.briritra.live.ui.wallet

/**
 * One month of the wallet detail: its first record's time, the month and year, and the records.
 */
data class WDListSectionBean(
    val time: Long,
    val month: String,
    val year: String,
    val itemList: ArrayList<IncomeBean>
)
