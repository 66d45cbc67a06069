/*
 * Walks the my page's 主播中心 entry against the test backend. Logged in as an anchor, it opens
 * AnchorCenterActivity, whose profit figure, sessions screen and visitor list are checked. Logged
 * in by default, it opens ApplyAncherActivity, whose form is filled step by step, submitted and
 * then shown in review, including after reopening. openFromMyPage builds MainActivity, selects its
 * last tab, clicks the entry and then builds the started screen from the fired Intent, so each
 * screen gets the extras the app gave it.
 */
package com.briritra.live.ui.anchor

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RadioGroup
import android.widget.TextView
import com.briritra.live.BackendRule
import com.briritra.live.MainActivity
import com.briritra.live.Screens
import com.briritra.live.ui.applyanchor.ApplyAncherActivity
import com.briritra.live.ui.applyanchor.LiveFragment
import com.google.android.material.tabs.TabLayout
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.rendatra.live.app.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The my page's anchor entry: the anchor centre for an anchor, the application to be one otherwise. */
@RunWith(RobolectricTestRunner::class)
class AnchorTest {
    @get:Rule
    val backend = BackendRule()

    /** Opens the my page (MainActivity's last tab) and clicks its "主播中心" entry; returns the screen it opens. */
    private inline fun <reified T : Activity> openFromMyPage(): T {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val tabs = main.findViewById<TabLayout>(R.id.nav_main)!!
        // The my page is the last tab, so its index is tabCount − 1 rather than a fixed number.
        tabs.getTabAt(tabs.tabCount - 1)!!.select()
        Screens.clickText(main.window.decorView, "主播中心")
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(T::class.java.name, opened.component!!.className)
        // The fired Intent is passed to the new activity so it sees the same extras as in the app.
        return Robolectric.buildActivity(T::class.java, opened).setup().visible().get()
    }

    /**
     * Pops the next activity that the given screen started.
     */
    private fun next(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun anchorCentreShowsProfitAndSessions() {
        Screens.login("13800000002", "pass456")
        val centre = openFromMyPage<AnchorCenterActivity>()
        // today: the session begun just now, 152000 in hundredths
        Screens.waitForLayout { centre.findViewById<TextView>(R.id.tvGoldNum)?.text.toString() == "1520.00" }

        centre.findViewById<android.view.View>(R.id.llLiveTimes)!!.performClick()
        val sessions = Robolectric.buildActivity(AnchorSessionsActivity::class.java, next(centre)).setup().visible().get()
        // Any line ending in 场 shows a session count, and one such line is enough.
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
        // The second wait proves the adapter's data was also laid out on screen, not only loaded.
        Screens.waitForLayout { Screens.findText(visitors.window.decorView, "球迷小王") != null }
    }

    @Test
    fun applicationGoesToTheServerAndShowsTheReview() {
        Screens.login()
        val apply = openFromMyPage<ApplyAncherActivity>()
        val form = apply.fragementAnchor!!.requireView()
        val categories = form.findViewById<RadioGroup>(R.id.radio_group_cate)!!
        // The categories arrive from the server, so the group stays empty until then.
        Screens.waitForLayout { categories.childCount > 0 }
        categories.getChildAt(0).performClick()
        // no experience chosen yet: the submit stops there
        form.findViewById<android.view.View>(R.id.btn_submit)!!.performClick()
        // With only a category picked, the submit stops at the experience check and shows it as a
        // toast.
        assertEquals("请选直播经验", Screens.lastToast())

        form.findViewById<TextView>(R.id.tv_jy)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        // Takes the ListView out of the dialog's content view: first its LinearLayout child, then
        // that view's first child.
        val choices = (dialog.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as LinearLayout).getChildAt(0) as ListView
        // Position 2, the third choice, is expected to be 1-3年.
        choices.performItemClick(null, 2, 2L)
        assertEquals("1-3年", form.findViewById<TextView>(R.id.tv_jy)!!.text.toString())

        form.findViewById<EditText>(R.id.edit_name)!!.setText("张三")
        form.findViewById<EditText>(R.id.edit_sfz)!!.setText("11010519491231002x")
        form.findViewById<EditText>(R.id.edit_desc)!!.setText("五年足球解说经验，熟悉英超和中超的赛事")

        // the picture selector hands its pick to the listener LiveFragment gave it
        shadowOf(apply.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Writes a 40×30 PNG to the cache, and the same file is used for all three ID slots.
        val photo = File(apply.cacheDir, "id.png").apply { outputStream().use { android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) } }
        for (slot in listOf(R.id.img_sfz_zm, R.id.img_sfz_fm, R.id.img_sfz_sc)) {
            val image = form.findViewById<ImageView>(slot)!!
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the selector's fast-click guard
            image.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Calls the selector's result listener directly instead of using the picker UI. The
            // idle after the click lets LiveFragment install that listener first.
            SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = photo.path; path = photo.path }))
            // Glide loads the uploaded photo from the server's answer (a failed load keeps the placeholder)
            Screens.waitFor { (image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? com.bumptech.glide.request.Request)?.isComplete == true }
        }

        val mobile = form.findViewById<TextView>(R.id.tv_phone)!!.text.toString()
        assertEquals("13800000001", mobile)
        // Keeps any earlier code so the wait below passes only on a new code sent for this
        // request.
        val earlier = Screens.smsCode(mobile)
        form.findViewById<TextView>(R.id.btn_send_verify)!!.performClick()
        Screens.waitFor { Screens.smsCode(mobile) != null && Screens.smsCode(mobile) != earlier }
        form.findViewById<EditText>(R.id.edit_sms)!!.setText(Screens.smsCode(mobile))
        // The protocol box must be ticked for the submit to go through.
        form.findViewById<CheckBox>(R.id.check_protocol)!!.isChecked = true
        form.findViewById<android.view.View>(R.id.btn_submit)!!.performClick()
        Screens.waitFor { Screens.lastToast() == "您的申请已提交" }
        assertEquals("您的主播申请已提交，请等工作人员审核", form.findViewById<TextView>(R.id.tvStatuMsg)!!.text.toString())
        // the review state hides the form with its submit button
        assertEquals(false, form.findViewById<android.view.View>(R.id.btn_submit)!!.isShown)

        // the server keeps the application: opened again, the screen shows it in review
        val again = openFromMyPage<ApplyAncherActivity>().fragementAnchor!!.requireView()
        // On the second open, both the review message and a GONE ll_content must come from the
        // server's saved application, since this is a fresh activity.
        Screens.waitForLayout {
            again.findViewById<TextView>(R.id.tvStatuMsg)!!.text.toString() == "您的主播申请已提交，请等工作人员审核" &&
                again.findViewById<android.view.View>(R.id.ll_content)!!.visibility == android.view.View.GONE
        }
    }
}
