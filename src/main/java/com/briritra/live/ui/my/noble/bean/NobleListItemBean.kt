/*
 * Holds one noble tier's id, name and weight, plus detail and loading state filled in later.
 */
package com.briritra.live.ui.my.noble.bean

data class NobleListItemBean(
    var id: Int,
    var name: String,
    var weight: Int
) {
    /**
     * Body properties are left out of the data class equals, hashCode and copy.
     */
    var detailBean: NobleDetailBean? = null
    var loadingDetail: Boolean = false
    var isRenew: Boolean = false
}
