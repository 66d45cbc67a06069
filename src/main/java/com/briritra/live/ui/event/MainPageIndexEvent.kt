package com.briritra.live.ui.event

/** Posted when the main screen shows the tab at [index]. */
class MainPageIndexEvent(val index: Int)
