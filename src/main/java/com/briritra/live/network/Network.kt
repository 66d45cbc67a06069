package com.briritra.live.network

/**
 * Entry point for the activity calls.
 */
object Network {
    val venomApi: ApiService
        get() = HttpManager.getHomeService()
}
