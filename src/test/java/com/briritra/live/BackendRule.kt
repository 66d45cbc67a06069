package com.briritra.live

import backend.BackendServer
import com.briritra.live.network.AppDomainManager
import org.junit.rules.ExternalResource

/** Runs the backend stand-in on a free loopback port and points the app's domain setting at it. */
class BackendRule : ExternalResource() {
    lateinit var server: BackendServer

    override fun before() {
        server = BackendServer.start(0)
        AppDomainManager.setHost(server.url())
    }

    override fun after() = server.stop()
}
