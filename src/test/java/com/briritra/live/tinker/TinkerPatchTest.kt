package com.briritra.live.tinker

import android.app.Service
import android.content.Intent
import com.briritra.live.BackendRule
import com.briritra.live.BuildConfig
import com.briritra.live.LiveApp
import com.briritra.live.Screens
import com.briritra.live.tinker.service.SampleResultService
import com.briritra.live.utils.KvUtils
import com.tencent.tinker.lib.service.TinkerPatchService
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class TinkerPatchTest {
    @get:Rule
    val backend = BackendRule()

    private val app get() = RuntimeEnvironment.getApplication()

    /** Starts as a new process does after the privacy consent: it has not checked for a patch yet. */
    private fun startApp() {
        (TinkerPatchTool::class.java.getDeclaredField("isChecking").apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
        LiveApp.initCreate()
    }

    /** Waits until the app starts service and runs it, as the system would. */
    private fun runService(service: Class<out Service>): Intent {
        var intent: Intent? = null
        Screens.waitFor { intent = shadowOf(app).nextStartedService; intent?.component?.className == service.name }
        Robolectric.buildService(service, intent).create().startCommand(0, 1)
        return intent!!
    }

    @Before
    fun setUp() {
        KvUtils.removeKey(TinkerPatchTool.LOADED_PATCH_ID)
        ShadowLog.clear()
    }

    @Test
    fun startHandsThePatchOfThisVersionToTinkerWhichReportsItsResult() {
        // the backend has a patch only for another version: nothing happens
        startApp()
        Screens.waitFor { ShadowLog.getLogsForTag("TinkerPatchTool").any { it.msg == "checkPatch response empty" } }
        assertNull(shadowOf(app).nextStartedService)

        val apk = ByteArray(3000) { it.toByte() }
        backend.server.publishPatch(BuildConfig.VERSION_CODE, "p${BuildConfig.VERSION_CODE}-1", apk)
        startApp()
        val patch = runService(TinkerPatchService::class.java)
        assertArrayEquals(apk, File(TinkerPatchService.getPatchPathExtra(patch)).readBytes())
        assertEquals("p135-1", KvUtils.decodeString(TinkerPatchTool.LOADED_PATCH_ID))
        // Tinker checks the patch (it is not signed as this app) and reports the failure to the result
        // service, which forgets the patch id so that the next start tries again
        runService(SampleResultService::class.java)
        Screens.waitFor { KvUtils.decodeString(TinkerPatchTool.LOADED_PATCH_ID) == "" }
    }
}
