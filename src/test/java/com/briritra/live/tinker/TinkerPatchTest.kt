package com.briritra.live.tinker

import android.content.Intent
import com.briritra.live.BackendRule
import com.briritra.live.BuildConfig
import com.briritra.live.LiveApp
import com.briritra.live.Screens
import com.briritra.live.tinker.service.SampleResultService
import com.briritra.live.utils.KvUtils
import com.tencent.tinker.lib.listener.PatchListener
import com.tencent.tinker.lib.patch.UpgradePatch
import com.tencent.tinker.lib.tinker.Tinker
import com.tencent.tinker.loader.shareutil.ShareConstants
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class TinkerPatchTest {
    @get:Rule
    val backend = BackendRule()

    companion object {
        /** The patch files Tinker was handed, in order. */
        val received = ArrayList<String>()
    }

    /** Starts as a new process does after the privacy consent: it has not checked for a patch yet. */
    private fun startApp() {
        (TinkerPatchTool::class.java.getDeclaredField("isChecking").apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
        LiveApp.initCreate()
    }

    @Before
    fun setUp() {
        KvUtils.removeKey(TinkerPatchTool.LOADED_PATCH_ID)
        received.clear()
        ShadowLog.clear()
        // Tinker as installed for the app (loading disabled under the JVM); its listener takes the patch
        if (!Tinker.isTinkerInstalled()) {
            val tinker = Tinker.Builder(RuntimeEnvironment.getApplication())
                .tinkerFlags(ShareConstants.TINKER_DISABLE)
                .listener(object : PatchListener {
                    override fun onPatchReceived(path: String): Int {
                        synchronized(received) { received.add(path) }
                        return ShareConstants.ERROR_PATCH_OK
                    }
                })
                .build()
            Tinker.create(tinker)
            tinker.install(Intent(), SampleResultService::class.java, UpgradePatch())
        }
    }

    @Test
    fun startDownloadsThePatchOfThisVersionAndHandsItToTinker() {
        // the backend has a patch only for another version: nothing happens
        startApp()
        Screens.waitFor { ShadowLog.getLogsForTag("TinkerPatchTool").any { it.msg == "checkPatch response empty" } }
        assertTrue(received.isEmpty())
        assertEquals("", KvUtils.decodeString(TinkerPatchTool.LOADED_PATCH_ID))

        val apk = ByteArray(3000) { it.toByte() }
        backend.server.publishPatch(BuildConfig.VERSION_CODE, "p${BuildConfig.VERSION_CODE}-1", apk)
        startApp()
        Screens.waitFor { synchronized(received) { received.isNotEmpty() } }
        assertArrayEquals(apk, File(received[0]).readBytes())
        assertEquals("p135-1", KvUtils.decodeString(TinkerPatchTool.LOADED_PATCH_ID))
    }
}
