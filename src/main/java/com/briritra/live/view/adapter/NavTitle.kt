/*
 * A plain string title that returns its text unchanged for the navigator adapters.
 */
package com.briritra.live.view.adapter

data class NavTitle(val title: String) : NavigatorTitle {
    override fun getTitleString() = title
}
