/*
 * Carries only the settled guess's identifier, which may be null.
 */
package com.briritra.live.ui.liveroom.bet

data class BetSettledBean(
        var guess_id:Long?//竞猜id
)
