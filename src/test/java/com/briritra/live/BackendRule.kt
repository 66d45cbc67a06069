package com.briritra.live

import backend.BackendServer
import com.briritra.live.network.AppDomainManager
import com.briritra.live.utils.DensityUtils
import org.junit.rules.ExternalResource

/** Runs the backend stand-in on a free loopback port and points the app's domain setting at it. */
class BackendRule : ExternalResource() {
    lateinit var server: BackendServer

    override fun before() {
        // the click throttles keep the last click time of earlier tests, whose clocks ran further
        DensityUtils.lastClickTime = 0
        for (owner in listOf("com.briritra.live.extend.ComponentExtendedKtKt", "com.briritra.live.base.BaseFragment", "com.briritra.live.ui.login.LoginActivity"))
            Class.forName(owner).getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        server = BackendServer.start(0)
        AppDomainManager.setHost(server.url())
        // the IM stand-in hands each message to the backend, as Tencent IM does to its callback
        System.setProperty("v2tim.callback", server.url() + "/api/im/callback")
    }

    override fun after() {
        // the frames and answers this test left run now, while its application still exists
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        System.clearProperty("v2tim.callback")
        server.stop()
    }
}
