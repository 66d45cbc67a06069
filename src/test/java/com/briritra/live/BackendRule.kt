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
        // the IM stand-in hands each message to the backend, as Tencent IM does to its callback
        System.setProperty("v2tim.callback", server.url() + "/api/im/callback")
    }

    override fun after() {
        System.clearProperty("v2tim.callback")
        server.stop()
    }
}
