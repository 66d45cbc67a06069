/*
 * Event that pairs a stream url and a start flag with the target cast device.
 */
package com.briritra.live.ui.liveroom

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo

class CastScreenEvent(val url:String,val start:Boolean = false,val info:LelinkServiceInfo) {
    companion object {
        const val LOADING = 0
        const val PLAYING = 1
    }
}
