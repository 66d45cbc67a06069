package com.briritra.live.ui.mall

/**
 * A product's buy button was tapped.
 */
interface OnMallBuyClick {
    fun oNClick(liveStore: LiveStore)
}
