package com.briritra.live

import backend.BackendServer
import com.briritra.live.network.AppDomainManager
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.KvUtils
import org.junit.rules.ExternalResource

/** Runs the backend stand-in on a free loopback port and points the app's domain setting at it. */
class BackendRule : ExternalResource() {
    lateinit var server: BackendServer

    override fun before() {
        // each test starts as a fresh install: the app's stored values and the last click time
        // (kept from earlier tests, whose clocks ran further) would carry over in this JVM
        KvUtils.clearAll()
        DensityUtils.lastClickTime = 0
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
