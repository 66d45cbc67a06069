package com.briritra.live.network

/**
 * One API host the app can be pointed at.
 */
data class DomainURL(val host: String)
