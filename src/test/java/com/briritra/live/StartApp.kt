package com.briritra.live

import android.app.Activity
import android.content.Intent
import android.widget.CheckBox
import org.robolectric.RuntimeEnvironment
import com.briritra.live.ui.front.launch.SplashActivity
import com.google.android.material.tabs.TabLayout
import com.rendatra.live.app.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The start command (`mvn -B test -Dtest=StartApp`): runs the backend stand-in, starts the app from
 * the manifest's launcher on a fresh install and prints what each screen of the start path shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @get:Rule
    val backend = BackendRule()

    private fun show(step: String, activity: Activity) {
        // Only the latest dialog is checked, and only while it still shows, so a dialog dismissed
        // at an earlier step is not printed again.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        println("== $step: ${activity.javaClass.simpleName}${if (dialog != null) " + dialog" else ""}")
        println("   " + Screens.texts(activity).joinToString(" | "))
        dialog?.let { println("   dialog: " + Screens.texts(it.window!!.decorView).joinToString(" | ")) }
    }

    @Test
    fun start() {
        println("Backend stand-in: ${backend.server.url()}")
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        // setup drives the launcher through create, start and resume; the activity it starts in
        // doing so is read as the splash intent below.
        val main = Robolectric.buildActivity(launcher, launch).setup().get()
        show("launcher", main)

        val splashIntent: Intent = shadowOf(main).nextStartedActivity
        val splash = Robolectric.buildActivity(SplashActivity::class.java, splashIntent).setup().get()
        show("privacy terms", splash)
        val privacy = ShadowDialog.getLatestDialog()
        // The agreement box is ticked before confirm is pressed; the next latest dialog is then
        // taken to be the permission prompt.
        privacy.findViewById<CheckBox>(R.id.cb_agreement)!!.isChecked = true
        privacy.findViewById<android.view.View>(R.id.btn_confirm)!!.performClick()
        show("permissions", splash)

        // the system's permission prompt answered "allow"
        shadowOf(app).grantPermissions(
            android.Manifest.permission.READ_PHONE_STATE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // The permissions are granted before this confirm, so the app's check after the tap finds
        // them already given.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_confirm)!!.performClick()
        show("splash", splash)
        // Moves the looper clock on five seconds so delayed splash work runs; runCatching lets the
        // printing go on even if the splash is not finishing within waitFor's 20 s.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        runCatching { Screens.waitFor { splash.isFinishing } }

        val tabs = main.findViewById<TabLayout>(R.id.nav_main)!!
        // runCatching again: the tabs are printed at whatever count they reach, with five or more
        // being the case that is waited for.
        runCatching { Screens.waitFor { tabs.tabCount >= 5 } }
        show("main screen", main)
        println("   tabs: " + (0 until tabs.tabCount).joinToString(" | ") { tabs.getTabAt(it)!!.text.toString() })
    }
}
