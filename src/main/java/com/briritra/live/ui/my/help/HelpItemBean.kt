/*
 * A parcelable help entry whose constructor fields are passed through the Bundle, along with
 * per-instance UI state that is neither parcelled nor compared for equality.
 */
package com.briritra.live.ui.my.help

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HelpItemBean(
    val id: Int,
    val icon: String,
    val profile: String,
    val title: String,
    var type: Int
) : Parcelable {
    @Transient
    var isExpanded = false
    @Transient
    var helpContent: HelpContent? = null
    /**
     * 0 means idle, 1 loading, 2 success and 3 failed.
     */
    @Transient
    private var contentStatu: Int = 0

    fun onLoadFailed() {
        contentStatu = 3
    }

    fun onLoading(): Boolean {
        contentStatu = 1
        return contentStatu == 1
    }

    val isLoading: Boolean get() = 1 == contentStatu

    fun onLoadSuccessed() {
        contentStatu = 2
    }

    val isFailed: Boolean get() = 3 == contentStatu
    val isIdle: Boolean get() = 0 == contentStatu
}
