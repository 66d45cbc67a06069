package com.briritra.live

import backend.BackendServer
import com.briritra.live.data.MyUserInstance
import com.briritra.live.network.AppDomainManager
import com.briritra.live.network.HttpManager
import org.junit.rules.ExternalResource

/** Runs the backend stand-in on a free loopback port and points the app's domain setting at it. */
class BackendRule : ExternalResource() {
    lateinit var server: BackendServer

    override fun before() {
        Screens.forgetLastClick()
        // the user of an earlier test is kept: each test starts logged out
        MyUserInstance.userInfo.value = null
        MyUserInstance.setUserInfo(null)
        // and so is the config of the last test's server: each test's app asks its own server
        MyUserInstance.userConfigLiveData.value = null
        com.briritra.live.utils.KvUtils.removeObject(com.briritra.live.base.bean.UserConfig::class.java)
        // and the chat limits' counts of an earlier test's lines, which the app's logout clears
        com.briritra.live.network.socket.LimitSayChecker.resetLimitSayState()
        // and the animation clock of the main thread, which keeps the last test's (later) time: read now, outside a
        // frame, it takes this test's clock, else smooth scrolls stand still until this clock reaches the old one
        android.view.animation.AnimationUtils.currentAnimationTimeMillis()
        server = BackendServer.start(0)
        AppDomainManager.setHost(server.url())
        // the IM stand-in hands each message to the backend, as Tencent IM does to its callback
        System.setProperty("v2tim.callback", server.url() + "/api/im/callback")
    }

    fun client(): okhttp3.OkHttpClient {
        val retrofit = HttpManager::class.java.getDeclaredField("retrofit\$delegate").apply { isAccessible = true }.get(HttpManager) as Lazy<*>
        return (retrofit.value as retrofit2.Retrofit).callFactory() as okhttp3.OkHttpClient
    }

    /** The stand-in's state (the server is made anew for each test). */
    val db get() = BackendServer::class.java.getDeclaredField("db").apply { isAccessible = true }.get(server) as com.google.gson.JsonObject

    /** Adds a row, given as JSON, to one of the stand-in's seeded lists. */
    fun addRow(list: String, json: String) {
        db.getAsJsonArray(list).add(com.google.gson.JsonParser.parseString(json))
    }

    /**
     * Waits until the app's requests in flight have their answers, and no new one starts for a moment: a request
     * leaves the main thread for a worker before it reaches the client, and counts as in flight only then.
     */
    fun waitForAnswers() {
        var quiet = 0
        Screens.waitFor { if (client().dispatcher.run { runningCallsCount() + queuedCallsCount() } == 0) quiet++ else quiet = 0; quiet >= 5 }
    }

    override fun after() {
        // the answers this test still waits for come in now, while its application exists: late ones
        // would show their toasts in the next test
        val calls = client().dispatcher
        val end = System.currentTimeMillis() + 5_000
        do {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (calls.runningCallsCount() + calls.queuedCallsCount() > 0 && System.currentTimeMillis() < end)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        // the windows this test left (screens, dialogs, popups) close, so answers that come in later lay out
        // nothing while the next test's application is being made
        val windows = android.view.WindowManagerGlobal.getInstance()
        for (name in windows.viewRootNames) windows.getRootView(name)?.let { windows.removeView(it, true) }
        // the screens this test opened then close as the system closes them: their subscriptions and timers go
        val open = com.briritra.live.LiveApp::class.java.getDeclaredField("activities").apply { isAccessible = true }.get(null) as List<*>
        for (activity in open.reversed().filterIsInstance<android.app.Activity>())
            runCatching { androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity) }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        System.clearProperty("v2tim.callback")
        server.stop()
    }
}
