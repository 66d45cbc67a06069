package com.briritra.live.network

/**
 * Entry point for the user and notice calls.
 */
object Api {
    val userServerInterface: ApiService
        get() = HttpManager.getHomeService()
}
