package com.briritra.live.ui.video

/** Asks every video list to pause its players. */
class StopAllVideoEvent(val type: Int = 0)
