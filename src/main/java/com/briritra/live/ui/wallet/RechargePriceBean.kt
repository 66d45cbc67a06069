/*
 * Holds one recharge price option; the helpers read null gold as zero, and isSelected stays
 * outside equals and copy.
 */
package com.briritra.live.ui.wallet

data class RechargePriceBean(
    var gold: Long?,
    var gold_added: Long?,
    var gold_ios: Long?,

    var id: Long?,
    var item_carat: String?,
    var price: Long
) {
    fun _gold() = gold ?: 0L
    fun _goldAdded() = gold_added ?: 0L

    var isSelected: Boolean = false
}
