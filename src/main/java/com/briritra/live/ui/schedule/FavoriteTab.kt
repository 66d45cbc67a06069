package com.briritra.live.ui.schedule

/**
 * Asks the schedule tab to show the favourite matches.
 */
class FavoriteTab
