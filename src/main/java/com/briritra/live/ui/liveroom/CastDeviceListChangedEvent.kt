/*
 * Carries one cast device and whether it was added; isAdd defaults to false.
 */
package com.briritra.live.ui.liveroom

import me.valmetor.cling.entity.ClingDevice

class CastDeviceListChangedEvent(
    val device: ClingDevice,
    val isAdd: Boolean = false
)
