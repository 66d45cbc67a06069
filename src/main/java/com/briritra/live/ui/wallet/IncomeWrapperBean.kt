/*
 * Pairs a count with a list of income records, both nullable.
 */
package com.briritra.live.ui.wallet

data class IncomeWrapperBean(
        var count: Int?,
        var list: java.util.ArrayList<IncomeBean>?
)
