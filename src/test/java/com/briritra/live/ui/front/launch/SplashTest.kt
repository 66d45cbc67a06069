/*
 * Checks the start of the app and the choice of main tabs. It checks that the splash screen
 * fetches and stores its launch ad. It checks that the config switches choose the optional tabs
 * through ChannelHelper.initMianTab. It checks that a tap on each tab of the real main screen
 * shows that tab's page. The first test presets KvUtils flags and reads back the ad fields the
 * splash writes there. The second feeds two UserConfig objects to MyUserInstance and compares the
 * tab titles. The third takes the page classes from initMianTab and touches every tab at its
 * place.
 */
package com.briritra.live.ui.front.launch

import com.briritra.live.BackendRule
import com.briritra.live.MainActivity
import com.briritra.live.Screens
import com.briritra.live.base.bean.UserConfig
import com.briritra.live.data.MyUserInstance
import com.briritra.live.utils.ChannelHelper
import com.briritra.live.utils.KvUtils
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun laterStartLoadsTheLaunchAd() {
        // Both flags are preset so that the start is the later one the test's name refers to; the
        // end of the test checks that no dialog remains showing.
        KvUtils.put("uminit", true)
        KvUtils.put("requestedInitPermission", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // waitFor polls until the splash has stored the ad, whose URL must be an inline PNG data
        // URL.
        Screens.waitFor { KvUtils.decodeString("KEY_LAST_SPLASH_AD_URL").startsWith("data:image/png") }
        // The stored time is compared with the current time in seconds (milliseconds divided by
        // 1000), so it must lie later than now.
        assertTrue(KvUtils.decodeLong("KEY_LAST_SPLASH_AD_Time") > System.currentTimeMillis() / 1000)
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing)
        splash.finish()
    }

    @Test
    fun configSwitchesDecideTheOptionalTabs() {
        val tabs = ArrayList<MainActivity.TabBean>()
        val pages = ArrayList<Class<out androidx.fragment.app.Fragment>>()
        // video_switch 2 with expert_android_toggle 0 gives the four base tabs; video_switch 6
        // with toggle 1 adds 视频 and 鹰眼 between 直播 and 我的.
        MyUserInstance.setUserConfig(Gson().fromJson("{\"config\":{\"video_switch\":2,\"expert_android_toggle\":0}}", UserConfig::class.java))
        ChannelHelper.initMianTab(tabs, pages)
        assertEquals(listOf("赛事", "聊天", "直播", "我的"), tabs.map { it.title })
        MyUserInstance.setUserConfig(Gson().fromJson("{\"config\":{\"video_switch\":6,\"expert_android_toggle\":1}}", UserConfig::class.java))
        // The same tabs list is passed again, and the assertion expects exactly six titles, not
        // four plus six, so each call leaves only its own tabs in the list.
        ChannelHelper.initMianTab(tabs, pages)
        assertEquals(listOf("赛事", "聊天", "直播", "视频", "鹰眼", "我的"), tabs.map { it.title })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun startMarksTheLiveTabAndATapOnEachTabAtItsPlaceShowsItsPage() {
        val main = Screens.openMain()
        val bar = main.findViewById<com.google.android.material.tabs.TabLayout>(com.rendatra.live.app.R.id.nav_main)!!
        val pages = ArrayList<Class<out androidx.fragment.app.Fragment>>()
        // Only the page classes are needed here; index 2 is the live page that the start shows.
        ChannelHelper.initMianTab(ArrayList(), pages)
        Screens.waitForLayout { Screens.fragments(main.supportFragmentManager).any { pages[2].isInstance(it) && it.isResumed } }
        // the bar marks the live tab that the start shows
        assertEquals(2, bar.selectedTabPosition)
        for (i in pages.indices) {
            // a user's tap: down and up at the tab's centre in the window
            val tab = bar.getTabAt(i)!!.view
            val at = IntArray(2).also { tab.getLocationInWindow(it) }
            // Down and up share one event time, making a quick tap; obtain's last argument 0 is
            // the meta state.
            val time = android.os.SystemClock.uptimeMillis()
            for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
                // The touch lands at the tab's window location plus half its size, e.g. a tab at x
                // 180 that is 90 wide is touched at x 225.
                main.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, at[0] + tab.width / 2f, at[1] + tab.height / 2f, 0))
            Screens.waitForLayout {
                // A page counts only when its fragment is resumed and its view is actually shown,
                // so a hidden fragment that is still attached does not pass.
                Screens.fragments(main.supportFragmentManager).any { pages[i].isInstance(it) && it.isResumed && it.view?.isShown == true }
            }
        }
    }
}
