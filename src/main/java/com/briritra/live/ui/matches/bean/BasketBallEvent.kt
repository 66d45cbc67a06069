package com.briritra.live.ui.matches.bean

/**
 * Posted when the basketball lineup data of the match has changed.
 */
class BasketBallEvent
