/*
 * Holds one noble price option, with its renewal price and a selection flag.
 */
package com.briritra.live.ui.my.noble.bean

data class NoblePriceListItemBean(
    var id: Int,
    var is_renew: Boolean,
    var price: Int,
    var renew_price: Int
) {
    /**
     * Declared in the body, so it is left out of equals and copy.
     */
    var isSelected: Boolean = false
}
