package com.briritra.live

/**
 * Asks the main screen to show tab [tabIndex] and, on the live tab, the category page [categoryIndex].
 */
class HomeTabEvent(val tabIndex: Int, val categoryIndex: Int = -1)
