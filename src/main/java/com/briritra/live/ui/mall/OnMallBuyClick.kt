package com.briritra.live.ui.mall

/**
 * A product's buy button was tapped.
 */
interface OnMallBuyClick {
    fun onBuyClick(liveStore: LiveStore)
}
