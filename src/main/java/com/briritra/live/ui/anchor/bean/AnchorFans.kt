/*
 * Wraps a nullable array of visitor entries named live_visitor.
 */
package com.briritra.live.ui.anchor.bean

data class AnchorFans (
    val live_visitor :Array<AnchorFansBean>?
)
