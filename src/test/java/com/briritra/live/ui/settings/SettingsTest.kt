/*
 * Robolectric tests for the settings screen and the screens it opens, run against the local server
 * that BackendRule provides. Each test builds a new SettingsActivity through settings() and taps a
 * view. It then either polls with Screens.waitFor until an asynchronous result shows in a view or
 * in shared state, or takes the next started Intent and builds that screen from it. MyUserInstance
 * and VersionUpdateDialog keep their state on the class rather than on a screen, so tests log in
 * or seed and reset that state before building the screen.
 */
package com.briritra.live.ui.settings

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.briritra.live.BackendRule
import com.briritra.live.Screens
import com.briritra.live.base.activity.WebViewActivity
import com.briritra.live.base.bean.UserConfig
import com.briritra.live.data.MyUserInstance
import com.briritra.live.ui.dialog.VersionUpdateDialog
import com.briritra.live.ui.login.LoginModel
import com.google.gson.Gson
import com.rendatra.live.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * setup() takes the activity through create, start and resume, so its layout is inflated and
     * its click listeners are bound before any test taps.
     */
    private fun settings() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    @Test
    fun clearCacheEmptiesTheCacheFolders() {
        val activity = settings()
        // Puts a 3000-byte file into cacheDir so clearing has something to delete and the test can
        // check the file is gone.
        val junk = File(activity.cacheDir, "junk.bin").apply { writeBytes(ByteArray(3000)) }
        activity.findViewById<View>(R.id.clear_cache_btn)!!.performClick()
        // The clearing finishes asynchronously, so the test polls until the size label reads 0MB
        // before it checks the file and the toast.
        Screens.waitFor { activity.findViewById<TextView>(R.id.txt_cache)!!.text == "0MB" }
        assertFalse(junk.exists())
        assertEquals("缓存已清空", Screens.lastToast())
    }

    @Test
    fun pushSettingsSaveTheLiveReminderOnTheServer() {
        // The login must finish before the settings screen is built, so the push screen loads the
        // reminders of a logged-in user.
        LoginModel().login("13800000001", 1, "secret123")
        Screens.waitFor { MyUserInstance.isLogin() }
        val settings = settings()
        settings.findViewById<View>(R.id.as_ll_push)!!.performClick()
        // The click only records the Intent, and the push screen is built from it by hand; the
        // same Intent is reused for the second screen below.
        val opened = shadowOf(settings).nextStartedActivity
        // the loading view goes when the server's reminders have come
        val loaded = { screen: PushSettingActivity -> screen.findViewById<View>(R.id.loading_view)!!.visibility == View.GONE }
        val push = Robolectric.buildActivity(PushSettingActivity::class.java, opened).setup().get()
        Screens.waitFor { loaded(push) }
        assertTrue(push.findViewById<View>(R.id.as_ll_flat_live)!!.isShown)
        // The server starts with the live reminder off (0); tapping its row then shows the left
        // icon once the change has gone through.
        assertEquals(0, push.live)
        push.findViewById<View>(R.id.as_rl_live_root)!!.performClick()
        Screens.waitFor { push.findViewById<View>(R.id.as_iv_live_left)!!.visibility == View.VISIBLE }

        // a new screen reads the saved reminder back from the server
        val again = Robolectric.buildActivity(PushSettingActivity::class.java, opened).setup().get()
        Screens.waitFor { loaded(again) }
        // A new screen reads 1 here only if the server kept the tap's change.
        assertEquals(1, again.live)
    }

    @Test
    fun aboutUsShowsVersionAndChannelAndOpensTheAgreement() {
        val settings = settings()
        settings.findViewById<View>(R.id.mine_about_us)!!.performClick()
        val about = Robolectric.buildActivity(AboutUsActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        // The about screen's texts come from the user config, so the test waits until h5_domain is
        // the backend URL plus /h5/. The agreement URL checked below is built on that same base.
        Screens.waitFor { MyUserInstance.getUserConfig()?.config?.h5_domain == backend.server.url() + "/h5/" }
        val texts = Screens.texts(about)
        // Passing texts.toString() as the message prints every text found if the check fails.
        assertTrue(texts.toString(), texts.containsAll(listOf("关于我们", "v 1.2.4", "下载渠道：androidofficial")))

        about.findViewById<View>(R.id.tv_user_pro)!!.performClick()
        val page = shadowOf(about).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals(backend.server.url() + "/h5/protocol/6", page.getStringExtra("jump_url"))
        assertEquals("用户协议", page.getStringExtra("title"))
    }

    @Test
    fun versionCheckSaysLatestWhenTheServerHasNoNewerVersion() {
        val settings = settings()
        val button = settings.findViewById<View>(R.id.check_version_btn)!!
        assertTrue(button.isShown)
        button.performClick()
        // getLatestDialog returns the most recently shown dialog, and the cast fails if the check
        // opened none.
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        assertTrue(dialog.isShowing && "当前已是最新版本" in Screens.texts(dialog.window!!.decorView))
        dialog.findViewById<View>(R.id.btnOk)!!.performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun versionCheckOffersTheNewVersionAndDownloadsIt() {
        // The download state is held on VersionUpdateDialog itself and not on a dialog instance,
        // so it is reset here before the download is started.
        VersionUpdateDialog.downloadState = 0
        VersionUpdateDialog.downloadStarted = false
        // Seeds a config with a newer version so the check offers an update; dl_android points at
        // the test backend so the download is served locally.
        MyUserInstance.userConfigLiveData.value = Gson().fromJson(
            """{"config": {"android_version_num": 140, "android_min_version": 100, "version_android": "1.3.0",
               "update_info_android": "新功能", "dl_android": "${backend.server.url()}/api/patch/checkPatch?base_code=1"}}""",
            UserConfig::class.java
        )
        val settings = settings()
        settings.findViewById<View>(R.id.check_version_btn)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        val texts = Screens.texts(dialog.window!!.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("V1.3.0", "新功能")))
        dialog.findViewById<TextView>(R.id.tv_confirm)!!.performClick()
        // Polls until downloadState reaches 2; only after that is downloadedFile expected to exist
        // and the confirm button to offer installing.
        Screens.waitFor { VersionUpdateDialog.downloadState == 2 }
        assertTrue(VersionUpdateDialog.downloadedFile!!.exists())
        assertEquals("立即安装", dialog.findViewById<TextView>(R.id.tv_confirm)!!.text.toString())
    }
}
