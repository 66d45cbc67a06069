/*
 * Tests the my page itself and the screens it opens in Robolectric against the BackendRule's
 * server: the user card, check-in, the gift box, login, favourites, bet history and personal info
 * edits. The companion holds helpers that this class and MyEntriesTest share: openMyPage builds
 * the main screen and selects the my tab, myPage finds its view, and open and openEntry run a tap
 * and then build the activity whose intent the tap queued. passImageCheck reads the image check's
 * picture to solve its slider, which the SMS code requests here need before a code is sent.
 */
package com.briritra.live.ui.my

import android.app.Dialog
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.briritra.live.BackendRule
import com.briritra.live.Screens
import com.briritra.live.data.MyUserInstance
import com.briritra.live.ui.checkin.CheckInDialog
import com.briritra.live.ui.checkin.CheckInInfoBean
import com.briritra.live.ui.checkin.CheckInSucceedDialog
import com.briritra.live.ui.checkin.CheckInViewModel
import com.briritra.live.ui.login.LoginModel
import com.briritra.live.ui.login.LoginActivity
import com.briritra.live.ui.schedule.fragment.MatchCategoryFragment
import com.rendatra.live.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.content.Intent
import android.view.View
import com.briritra.live.MainActivity
import com.briritra.live.ui.my.bet.BetHistoryActivity
import com.briritra.live.ui.my.bet.BetHistoryListFragment
import org.robolectric.RuntimeEnvironment
import java.util.Calendar
import com.briritra.live.ui.my.personal.PersonalInformationActivity
import com.briritra.live.ui.my.personal.UpdatePersonalActivity
import com.briritra.live.ui.login.ImageVerificationDialog
import com.google.android.material.tabs.TabLayout

/** The my page and the screens its entries open, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MyPageTest {
    /**
     * A new rule for each test, as JUnit makes a new instance of the class per test.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * Logs in through LoginModel directly, without any screen, and waits until MyUserInstance
     * reports the login.
     */
    private fun login(mobile: String = "13800000001", password: String = "secret123") {
        LoginModel().login(mobile, 1, password)
        Screens.waitFor { MyUserInstance.isLogin() }
    }

    @Test
    fun checkInOnceADay() {
        login()
        // A bare FragmentActivity only hosts the check-in dialog.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var info: CheckInInfoBean? = null
        // The callback stores the check-in info; the wait polls until it has been set.
        CheckInViewModel().checkCheckInInfo { info = it.data }
        Screens.waitFor { info != null }
        CheckInDialog(activity, info!!).show()
        val dialog = ShadowDialog.getLatestDialog() as CheckInDialog
        dialog.findViewById<android.view.View>(R.id.btn_check_in)!!.performClick()
        Screens.waitFor { ShadowDialog.getLatestDialog() is CheckInSucceedDialog }
        assertTrue((ShadowDialog.getLatestDialog() as Dialog).isShowing)

        // a second check-in the same day is refused
        CheckInDialog(activity, info!!).show()
        Screens.forgetLastClick()
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<android.view.View>(R.id.btn_check_in)!!.performClick()
        Screens.waitFor { Screens.lastToast() == "您今天已经签过到了，明天再来哦" }
    }

    @Test
    fun myPageShowsTheUserAndTheBetEntryOpensTheBetHistory() {
        Screens.login()
        val main = openMyPage()
        val page = myPage(main)
        // The seeded user's name marks that the card has loaded; level and balance are then read
        // without waiting.
        Screens.waitForLayout { page.findViewById<TextView>(R.id.tv_user_name)!!.text == "球迷小王" }
        assertEquals("LV 3", page.findViewById<TextView>(R.id.tvLevel)!!.text.toString())
        assertEquals("500", page.findViewById<TextView>(R.id.tv_number_kela)!!.text.toString())

        // the bet entry shows once the server has the user's bets
        val bets = openEntry(main, page, "鹰选记录", BetHistoryActivity::class.java)
        Screens.waitForLayout { Screens.findText(bets.window.decorView, "鹰选 301") != null }
    }

    @Test
    fun giftButtonOpensTheNobleBlindBox() {
        Screens.login()
        val page = myPage(openMyPage())
        val gift = page.findViewById<View>(R.id.rl_gift)!!
        Screens.waitForLayout { page.findViewById<TextView>(R.id.tv_user_name)!!.text == "球迷小王" }
        // The gift button is shown for this user once the card has loaded.
        assertTrue(gift.isShown)
        gift.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val content = dialog.findViewById<TextView>(R.id.tv_content)!!
        Screens.waitFor { content.text.isNotEmpty() }
        // one of the seed's draws: a rank with its days and mount
        assertTrue(content.text.toString(), listOf("骑士贵族5天体验期拥有炙热火狐", "公爵贵族3天体验期拥有冰雪雄狮", "帝皇贵族1天体验期拥有豪气元龙").any { it in content.text })
        dialog.findViewById<View>(R.id.btn_confirm)!!.performClick()
        // Idling the main looper runs any main-thread work the confirm queued before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(!dialog.isShowing)
        // After the draw is confirmed the gift button is hidden.
        assertTrue(!gift.isShown)
    }

    @Test
    fun loggedOutMyPageOffersTheLogin() {
        // No login here, so the page is in its logged-out state.
        val main = openMyPage()
        val page = myPage(main)
        assertTrue(!page.findViewById<View>(R.id.tv_user_name)!!.isShown)
        // The balance is masked when logged out.
        assertEquals("***", page.findViewById<TextView>(R.id.tv_number_kela)!!.text.toString())
        open(main, LoginActivity::class.java) { page.findViewById<View>(R.id.iv_go_login)!!.performClick() }
    }

    @Test
    fun favouritesEntryShowsTheSchedulesFavourites() {
        Screens.login()
        val main = openMyPage()
        Screens.clickText(myPage(main), "我的收藏")
        // The favourites entry switches the main screen to its first tab instead of starting a
        // screen.
        Screens.waitForLayout { main.findViewById<TabLayout>(R.id.nav_main)!!.selectedTabPosition == 0 }
        // the football page, on its last tab: the favourites
        Screens.waitForLayout {
            Screens.fragments(main.supportFragmentManager).filterIsInstance<MatchCategoryFragment>()
                .any { it.isResumed && it.sport_id == 1 && it.isFavoriteTab() }
        }
    }

    @Test
    fun betHistoryFiltersByStatusAndMonth() {
        Screens.login()
        val main = openMyPage()
        val bets = openEntry(main, myPage(main), "鹰选记录", BetHistoryActivity::class.java)
        Screens.waitForLayout { Screens.findText(bets.window.decorView, "鹰选 301") != null }
        val filter = bets.findViewById<TextView>(R.id.tv_filter)!!
        // Opens the status filter popup, taps status in it, and checks that the popup closed with
        // the filter showing status.
        fun pick(status: String) {
            filter.performClick()
            // The application shadow's latestPopupWindow is the popup the filter tap just showed.
            val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            Screens.clickText(popup.contentView, status)
            assertTrue(!popup.isShowing)
            assertEquals(status, filter.text.toString())
        }
        // the user's one bet waits for its draw: none is won
        pick("赢")
        // Only the resumed BetHistoryListFragment is the page for the current filter; its status
        // must reach 1 under the won filter, which holds none of this user's bets.
        val page = Screens.fragments(bets.supportFragmentManager).first { it is BetHistoryListFragment && it.isResumed } as BetHistoryListFragment
        Screens.waitForLayout { page.status == 1 }
        pick("待开奖")
        Screens.waitForLayout { Screens.findText(bets.window.decorView, "鹰选 301") != null }

        // the month picker, saved as it opens, picks January of this year
        bets.findViewById<View>(R.id.tv_month_curr)!!.performClick()
        bets.findViewById<View>(R.id.btn_save)!!.performClick()
        // The expected text is built from the current year, so the check holds in any year.
        assertEquals("${Calendar.getInstance().get(Calendar.YEAR)}年1月", bets.findViewById<TextView>(R.id.tv_month)!!.text.toString())
    }

    @Test
    fun personalInfoEditsTheNicknameOnTheServer() {
        Screens.login()
        val main = openMyPage()
        val info = openPersonalInfo(main)
        assertEquals("球迷小王", info.findViewById<TextView>(R.id.api_tv_nickname)!!.text.toString())
        // The nickname edit is opened from the info screen's update_nick_name row.
        val edit = open(info, UpdatePersonalActivity::class.java) { info.findViewById<View>(R.id.update_nick_name)!!.performClick() }
        edit.findViewById<EditText>(R.id.aup_et_nick_name)!!.setText("新名字")
        // a code that was never sent is refused
        edit.findViewById<EditText>(R.id.aup_et_verification_code)!!.setText("123456")
        edit.findViewById<View>(R.id.aup_tv_confirm)!!.performClick()
        Screens.waitFor { Screens.lastToast() == "验证码错误" }
        // Requesting a code first shows the image check, which must be passed before the code is
        // sent.
        edit.findViewById<View>(R.id.login_get_code)!!.performClick()
        passImageCheck()
        Screens.waitFor { Screens.lastToast() == "验证码发送成功" }
        // Screens.smsCode reads the code sent to that number.
        edit.findViewById<EditText>(R.id.aup_et_verification_code)!!.setText(Screens.smsCode("13800000001"))
        Screens.forgetLastClick()
        edit.findViewById<View>(R.id.aup_tv_confirm)!!.performClick()
        Screens.waitFor { Screens.lastToast() == "修改成功" && edit.isFinishing }
        // the page shows the name the server now holds
        Screens.waitForLayout { myPage(main).findViewById<TextView>(R.id.tv_user_name)!!.text == "新名字" }
    }

    @Test
    fun passwordChangeNeedsTheRightSmsCode() {
        Screens.login()
        // The info screen is built directly here, not reached from the my page.
        val info = Robolectric.buildActivity(PersonalInformationActivity::class.java).setup().visible().get()
        val edit = open(info, UpdatePersonalActivity::class.java) { info.findViewById<View>(R.id.update_pwd)!!.performClick() }
        edit.findViewById<View>(R.id.login_get_code)!!.performClick()
        passImageCheck()
        // the screen's own word that the code went out: the console holds codes of earlier tests too
        Screens.waitFor { Screens.lastToast() == "验证码发送成功" }
        val code = Screens.smsCode("13800000001")!!
        // aup_et_nick_name is the field this screen also uses for the new password.
        edit.findViewById<EditText>(R.id.aup_et_nick_name)!!.setText("newpass99")
        // The wrong code is whichever of two fixed codes differs from the real one, so it can
        // never match.
        edit.findViewById<EditText>(R.id.aup_et_verification_code)!!.setText(if (code == "000000") "111111" else "000000")
        Screens.forgetLastClick()
        edit.findViewById<View>(R.id.aup_tv_confirm)!!.performClick()
        Screens.waitFor { Screens.lastToast() == "验证码错误" }

        Screens.forgetLastClick()
        edit.findViewById<EditText>(R.id.aup_et_verification_code)!!.setText(code)
        edit.findViewById<View>(R.id.aup_tv_confirm)!!.performClick()
        Screens.waitFor { Screens.lastToast() == "密码修改成功，请重新登录" }
        // A successful change logs the user out; logging in with the new password proves the
        // server stored it.
        assertTrue(!MyUserInstance.isLogin())
        Screens.login(password = "newpass99")
    }

    /** Slides the puzzle of the open image check to the gap the backend drew. */
    private fun passImageCheck() {
        // The latest dialog must be the image check opened by the code request.
        val dialog = ShadowDialog.getLatestDialog() as ImageVerificationDialog
        Screens.waitFor { dialog.verificatioBean != null }
        val bean = dialog.verificatioBean!!
        // image is a data URL: the part after the comma is Base64 PNG data, decoded and read into
        // a BufferedImage.
        val png = android.util.Base64.decode(bean.image!!.substringAfter(","), android.util.Base64.DEFAULT)
        val image = javax.imageio.ImageIO.read(java.io.ByteArrayInputStream(png))
        // offsetY is used as a fraction of the image height; for example 0.25 of a 200 pixel image
        // gives row 50, and the + 2 moves two rows lower, to 52.
        val row = (bean.offsetY * image.height).toInt() + 2
        // Scans that row from the left for the first pixel of that exact colour, with alpha masked
        // off; first throws if no pixel matches.
        val gap = (0 until image.width).first { image.getRGB(it, row) and 0xFFFFFF == 0x37474F }
        // Pixels per unit of slider progress, from the dialog's maxPix, maxWith and the cover's
        // measured width; a step of 2.5 turns a gap at x 100 into progress 40.
        val step = dialog.maxPix * (dialog.maxWith - dialog.binding.ivCover.measuredWidth) / dialog.maxWith / 100f
        dialog.binding.slider.progress = Math.round(gap / step)
        // Setting progress in code does not call onStopTrackingTouch, so the listener is called
        // directly as a released drag would.
        shadowOf(dialog.binding.slider).onSeekBarChangeListener.onStopTrackingTouch(dialog.binding.slider)
        // The dialog closes once the check passes.
        Screens.waitFor { !dialog.isShowing }
    }

    /**
     * Also used by MyEntriesTest through imports.
     */
    companion object {
        /** Runs click on from, and starts the screen of type it opened. */
        fun <T : android.app.Activity> open(from: android.app.Activity, type: Class<T>, click: () -> Unit): T {
            val shadow = shadowOf(from)
            // Drains intents queued before the tap, so the intent read after it is the one the tap
            // started.
            while (shadow.nextStartedActivity != null) Unit
            click()
            // Idling runs work the tap queued on the main thread before the intent is read.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val intent: Intent = shadow.nextStartedActivity
            // The intent must target type; the screen is then built from it, set up and made
            // visible.
            assertEquals(type.name, intent.component!!.className)
            return Robolectric.buildActivity(type, intent).setup().visible().get()
        }

        /** The main screen with its last tab, the my page, selected. */
        fun openMyPage(): MainActivity {
            // With privacy agreed the tabs are rebuilt from the server's config, so their count is
            // awaited before the last tab is picked; without it the tabs as first built are used.
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
            val tabs = main.findViewById<TabLayout>(R.id.nav_main)!!
            // once privacy is agreed, the server's config builds the tabs (and their pages) again, six of them
            if (com.briritra.live.utils.ChannelHelper.isPrivacyAgreed()) Screens.waitFor { tabs.tabCount == 6 }
            // The my page is the bar's last tab.
            tabs.getTabAt(tabs.tabCount - 1)!!.select()
            // Returns only once a MyInfoFragment is resumed.
            Screens.waitForLayout { Screens.fragments(main.supportFragmentManager).any { it is MyInfoFragment && it.isResumed } }
            return main
        }

        /** The personal info screen, opened from the avatar on the my page once the seeded user's card came. */
        fun openPersonalInfo(main: MainActivity): PersonalInformationActivity {
            val page = myPage(main)
            // The avatar is tapped only after the seeded user's name shows.
            Screens.waitForLayout { page.findViewById<TextView>(R.id.tv_user_name)!!.text == "球迷小王" }
            return open(main, PersonalInformationActivity::class.java) { page.findViewById<View>(R.id.iv_user_avatar)!!.performClick() }
        }

        /**
         * The first MyInfoFragment's view; requireView throws if it has none.
         */
        fun myPage(main: MainActivity): View =
            Screens.fragments(main.supportFragmentManager).first { it is MyInfoFragment }.requireView()

        /** Clicks the entry titled title on the my page and starts the screen it opened. */
        fun <T : android.app.Activity> openEntry(main: MainActivity, page: View, title: String, type: Class<T>): T {
            // Waits for the title to be laid out, since the entries appear only after the page
            // loads.
            Screens.waitForLayout { Screens.findText(page, title) != null }
            return open(main, type) { Screens.clickText(page, title) }
        }
    }
}
