package com.calroro.skin.resource

/** How a skin file is loaded. */
enum class SkinLoadStrategyEnum {
    /** A zip (optionally with a password) that holds the skin package, or the package itself. */
    SKIN_LOADER_STRATEGY_ZIP
}
