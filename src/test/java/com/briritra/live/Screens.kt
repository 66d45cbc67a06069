package com.briritra.live

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** Test helpers: waiting for answers of the backend stand-in, the texts a screen shows, the SMS it sent. */
object Screens {

    /** Runs the main looper until cond holds (the network runs on other threads), at most 20 s (a loaded machine is slow). */
    fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * The app's click guards ignore a tap within a second of the last one by the looper's clock, which
     * a test moves only a little, and keep the last one of earlier tests: forgets it.
     */
    fun forgetLastClick() {
        com.briritra.live.utils.DensityUtils.lastClickTime = -1_000_000
        for (owner in listOf("com.briritra.live.extend.ComponentExtendedKtKt", "com.briritra.live.base.BaseFragment", "com.briritra.live.ui.login.LoginActivity"))
            Class.forName(owner).getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1_000_000)
    }

    /**
     * The main screen with privacy agreed, once the server's config has built its tabs again (its switches
     * add the two optional ones, and the rebuild opens the live tab); the splash screen it started is cleared.
     */
    fun openMain(): MainActivity {
        com.briritra.live.utils.KvUtils.put("uminit", true)
        val main = org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        waitFor { com.briritra.live.data.MyUserInstance.getUserConfig() != null && main.findViewById<com.google.android.material.tabs.TabLayout>(com.rendatra.live.app.R.id.nav_main)!!.tabCount == 6 }
        shadowOf(main).clearNextStartedActivities()
        return main
    }

    /** The texts of the visible text views under view, in layout order. */
    fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        if (view is TextView) return listOf(view.text.toString()).filter { it.isNotBlank() }
        if (view is ViewGroup) return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        return emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** The first shown text view under view whose text contains text. */
    fun findText(view: View, text: String): TextView? {
        if (!view.isShown) return null
        if (view is TextView) return view.takeIf { it.text.contains(text) }
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Like waitFor, but lets the main looper's clock run, so that the frames lay out what came (list rows). */
    fun waitForLayout(cond: () -> Boolean) = waitFor {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        cond()
    }

    /** Moves the main looper's clock on by ms, a frame every 10 ms: with ShadowChoreographer paused, animations run frame by frame. */
    fun frames(ms: Long) = repeat((ms / 10).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10)) }

    /** Opens the wallet's 明细 with a tap, as the wallet starts it: the wallet detail, shown. */
    fun openWalletDetail(): com.briritra.live.ui.wallet.WalletDetailActivity {
        val wallet = org.robolectric.Robolectric.buildActivity(com.briritra.live.ui.wallet.MyWalletActivity::class.java).setup().get()
        wallet.findViewById<View>(com.rendatra.live.app.R.id.tv_detail)!!.performClick()
        val opened = shadowOf(wallet).nextStartedActivity
        org.junit.Assert.assertEquals(com.briritra.live.ui.wallet.WalletDetailActivity::class.java.name, opened.component!!.className)
        return org.robolectric.Robolectric.buildActivity(com.briritra.live.ui.wallet.WalletDetailActivity::class.java, opened).setup().visible().get()
    }

    /** Waits for text under view, then clicks it or its nearest ancestor that handles clicks (a list row). */
    fun clickText(view: View, text: String) {
        waitForLayout { findText(view, text) != null }
        var v: View = findText(view, text)!!
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Every fragment under fm, nested ones included. */
    fun fragments(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** Logs a user in through the app's login model. */
    fun login(mobile: String = "13800000001", password: String = "secret123") {
        com.briritra.live.ui.login.LoginModel().login(mobile, 1, password)
        waitFor { com.briritra.live.data.MyUserInstance.isLogin() }
    }

    /** The text of the app's last toast (a custom view). */
    fun lastToast(): String? =
        org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.rendatra.live.app.R.id.txt)?.text?.toString()

    private val console = ByteArrayOutputStream()

    init {
        val out = System.out
        System.setOut(PrintStream(object : java.io.OutputStream() {
            override fun write(b: Int) {
                out.write(b)
                synchronized(console) { console.write(b) }
            }

            override fun write(b: ByteArray, off: Int, len: Int) {
                out.write(b, off, len)
                synchronized(console) { console.write(b, off, len) }
            }
        }, true))
    }

    /** The last SMS code the backend stand-in sent to mobile. */
    fun smsCode(mobile: String): String? = synchronized(console) {
        Regex("\\[SMS] $mobile 验证码 (\\d{6})").findAll(console.toString("UTF-8")).lastOrNull()?.groupValues?.get(1)
    }
}
