package com.briritra.live.ui.anchor

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioGroup
import android.widget.TextView
import com.briritra.live.BackendRule
import com.briritra.live.MainActivity
import com.briritra.live.Screens
import com.briritra.live.data.MyUserInstance
import com.briritra.live.ui.applyanchor.ApplyAncherActivity
import com.google.android.material.tabs.TabLayout
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.rendatra.live.app.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The my page's anchor entry for an anchor: the anchor centre. */
@RunWith(RobolectricTestRunner::class)
class AnchorTest {
    @get:Rule
    val backend = BackendRule()

    @Before
    fun setUp() {
        MyUserInstance.userInfo.value = null
        MyUserInstance.setUserInfo(null)
    }

    /** Opens the my page (MainActivity's last tab) and clicks its "主播中心" entry; returns the screen it opens. */
    private inline fun <reified T : Activity> openFromMyPage(): T {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val tabs = main.findViewById<TabLayout>(R.id.nav_main)!!
        tabs.getTabAt(tabs.tabCount - 1)!!.select()
        Screens.clickText(main.window.decorView, "主播中心")
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(T::class.java.name, opened.component!!.className)
        return Robolectric.buildActivity(T::class.java, opened).setup().visible().get()
    }

    private fun next(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun anchorCentreShowsProfitAndSessions() {
        Screens.login("13800000002", "pass456")
        val centre = openFromMyPage<AnchorCenterActivity>()
        // today: the session of an hour ago, 152000 in hundredths
        Screens.waitForLayout { centre.findViewById<TextView>(R.id.tvGoldNum)?.text.toString() == "1520.00" }

        centre.findViewById<android.view.View>(R.id.llLiveTimes)!!.performClick()
        val sessions = Robolectric.buildActivity(AnchorSessionsActivity::class.java, next(centre)).setup().visible().get()
        Screens.waitForLayout { Screens.texts(sessions).any { it.endsWith("场") } }
    }

    @Test
    fun visitorsOfTheLastSessionFromTheServer() {
        Screens.login("13800000002", "pass456")
        val centre = openFromMyPage<AnchorCenterActivity>()
        centre.findViewById<android.view.View>(R.id.llVisitorList)!!.performClick()
        val visitors = Robolectric.buildActivity(VisitorListActivity::class.java, next(centre)).setup().visible().get()
        // 最近一场: its visitors by profit, highest first
        Screens.waitForLayout { visitors.adapter.data.map { it.name } == listOf("球迷小王", "路人甲") }
        Screens.waitForLayout { Screens.findText(visitors.window.decorView, "球迷小王") != null }
    }
}
