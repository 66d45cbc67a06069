/*
 * Drives the expert screens under Robolectric against the backend that BackendRule provides,
 * starting each test logged in through Screens.login. Each test hosts a fragment or activity and
 * taps views or texts through Screens. It reads the intent that the shadow activity recorded and
 * builds the next activity from it. It then waits with Screens.waitFor or waitForLayout until the
 * backend's answer shows. Some steps change a backend row or MyUserInstance in between to force a
 * particular server answer, and the filter test removes the KvUtils key it leaves behind.
 */
package com.briritra.live.ui.expertplan

import android.app.Dialog
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.briritra.live.BackendRule
import com.briritra.live.Screens
import com.briritra.live.data.MyUserInstance
import com.briritra.live.ui.expertor.ExpertorDetailActivity
import com.briritra.live.ui.expertor.ExpertorLeaderActivity
import com.briritra.live.ui.expertor.FollowedExpertActivity
import com.briritra.live.ui.expertplan.search.ExpertSearchActivity
import com.briritra.live.ui.expertplan.search.SearchCompFragment
import com.rendatra.live.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The expert tab's plans, paying for one, the leaderboard with follow, and the expert search. */
@RunWith(RobolectricTestRunner::class)
class ExpertTest {
    @get:Rule
    val backend = BackendRule()

    @Before
    fun setUp() {
        // Runs before every test here, so paying for a plan and following an expert act for a
        // logged-in user.
        Screens.login()
    }

    @Test
    fun aPaidPlanUnlocksItsContentWhenPaid() {
        // A bare FragmentActivity hosts ExpertFragment, so the plan list can be tapped without the
        // main screen; commitNow attaches the fragment synchronously, before the click looks for
        // its text.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ExpertFragment()).commitNow()
        Screens.clickText(activity.window.decorView, "曼城主场稳了")
        // The tap does not run ExpertDetailActivity: the shadow only records the intent, which is
        // checked and then built into a real activity with the same extras.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ExpertDetailActivity::class.java.name, opened.component!!.className)

        val detail = Robolectric.buildActivity(ExpertDetailActivity::class.java, opened).setup().get()
        val root = detail.window.decorView
        // The fee text marks that the detail has loaded; the plan's content 曼城让一球胜 must still be
        // hidden while unpaid.
        Screens.waitForLayout { Screens.findText(root, "查看费用") != null }
        assertNull(Screens.findText(root, "曼城让一球胜"))
        // too little gold offers a way to earn more
        Screens.clickText(root, "立即支付")
        // With the seeded balance the pay button opens a dialog, not a toast; getLatestDialog
        // returns the last dialog created, cast to Dialog to reach its window.
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        assertNotNull(Screens.findText(dialog.window!!.decorView, "余额不足"))
        dialog.dismiss()

        // more gold on the phone than on the server: the server refuses
        MyUserInstance.userinfo.gold = 100_000
        // Cleared before each repeat of the same click, as elsewhere in these tests; the local
        // gold of 100000 now passes the app's own check, so the refusal toast comes from the
        // server's balance.
        Screens.forgetLastClick()
        Screens.clickText(root, "立即支付")
        Screens.waitFor { Screens.lastToast() == "余额不足" }
        assertNull(Screens.findText(root, "曼城让一球胜"))

        // the plan (fee_type 1) is paid in gold (鹰钻), and the diamonds stay
        backend.db.getAsJsonArray("users")[0].asJsonObject.addProperty("gold", "800")
        Screens.forgetLastClick()
        Screens.clickText(root, "立即支付")
        Screens.waitForLayout { Screens.findText(root, "曼城让一球胜") != null }
        Screens.waitFor { MyUserInstance.userinfo.gold == 300L }
        assertEquals(50000L, MyUserInstance.userinfo.diamond)
    }

    @Test
    fun aPlansMatchOpensTheMatchDetail() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ExpertFragment()).commitNow()
        Screens.clickText(activity.window.decorView, "德比大球")
        // Here the detail is built straight from the recorded intent, without checking its class
        // first.
        val detail = Robolectric.buildActivity(ExpertDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        Screens.waitForLayout { Screens.findText(detail.window.decorView, "总进球大于2.5") != null }
        Screens.forgetLastClick()
        // ll_match is the plan's match row; its click passes an ExpertBean under "data", whose
        // match_id of 50003 the next assertions read.
        detail.findViewById<android.view.View>(R.id.ll_match)!!.performClick()
        val opened = shadowOf(detail).nextStartedActivity
        assertEquals(com.briritra.live.ui.matches.SportsMatchLivingActivity::class.java.name, opened.component!!.className)
        assertEquals(50003L, opened.getParcelableExtra<ExpertBean>("data")!!.match_id)
        // visible() attaches the window so the match page lays out; the wait passes only when both
        // 皇马 and 巴萨 of match 50003 are on screen.
        val match = Robolectric.buildActivity(com.briritra.live.ui.matches.SportsMatchLivingActivity::class.java, opened).setup().visible().get()
        Screens.waitForLayout { Screens.findText(match.window.decorView, "皇马") != null && Screens.findText(match.window.decorView, "巴萨") != null }
    }

    @Test
    fun followAnExpertFromTheLeaderboard() {
        // The leaderboard loads from the backend; tapping 红单王 starts the expert detail, checked by
        // class name.
        val leader = Robolectric.buildActivity(ExpertorLeaderActivity::class.java).setup().get()
        Screens.clickText(leader.window.decorView, "红单王")
        val opened = shadowOf(leader).nextStartedActivity
        assertEquals(ExpertorDetailActivity::class.java.name, opened.component!!.className)
        val detail = Robolectric.buildActivity(ExpertorDetailActivity::class.java, opened).setup().get()
        Screens.waitForLayout { Screens.texts(detail).any { it.contains("红单王") } }
        // The toast count is taken before the follow tap, so the wait below notices a new toast
        // whatever its text.
        val toasts = org.robolectric.shadows.ShadowToast.shownToastCount()
        detail.findViewById<android.view.View>(R.id.iv_follow)!!.performClick()
        Screens.waitForLayout { org.robolectric.shadows.ShadowToast.shownToastCount() > toasts }

        // Built while the detail activity is still open: the unfollow tapped later on the detail
        // must reach this list; 篮球数据帝, not followed here, must be absent.
        val followed = Robolectric.buildActivity(FollowedExpertActivity::class.java).setup().get()
        Screens.waitForLayout { Screens.findText(followed.window.decorView, "红单王") != null }
        assertNull(Screens.findText(followed.window.decorView, "篮球数据帝"))
        // the list loads twice as it opens (made and resumed): the later answer, read before the unfollow, would
        // come in after the reload's
        backend.waitForAnswers()
        // unfollowing on the expert's page: the open list hears of it and reloads from the server
        detail.findViewById<android.view.View>(R.id.iv_follow)!!.performClick()
        // After the reload 红单王 is gone, and the last toast is the unfollow message.
        Screens.waitForLayout { Screens.findText(followed.window.decorView, "红单王") == null }
        assertEquals("已取消对TA的关注", Screens.lastToast())
    }

    @Test
    fun theLeaderboardComesBackWhenTurned() {
        // The controller is kept rather than the activity, because recreate() replaces the
        // activity and get() then returns the new one.
        val leader = Robolectric.buildActivity(ExpertorLeaderActivity::class.java).setup()
        Screens.waitForLayout { Screens.findText(leader.get().window.decorView, "红单王") != null }
        // A configuration change rebuilds the leaderboard; the new instance must load and show 红单王
        // again.
        leader.recreate()
        Screens.waitForLayout { Screens.findText(leader.get().window.decorView, "红单王") != null }
    }

    @Test
    fun searchFindsCompetitionsOfAWord() {
        val search = Robolectric.buildActivity(ExpertSearchActivity::class.java).setup().get()
        val field = search.findViewById<EditText>(R.id.search_et)!!
        // An IME search action on an empty field is refused with a toast.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("搜索内容不能为空", Screens.lastToast())
        field.setText("曼城")
        // Moves the paused main looper 400 ms forward, so work that the text change posted with a
        // delay runs; no search action is sent for 曼城.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        Screens.waitForLayout {
            // The competition results live in a SearchCompFragment; its view must exist and list
            // 英超 for 曼城.
            val comp = Screens.fragments(search.supportFragmentManager).filterIsInstance<SearchCompFragment>().firstOrNull()?.view
            comp != null && Screens.findText(comp, "英超") != null
        }
        // cleared, the field brings back the first page: the server's hot words and the word just searched
        field.setText("")
        // rv_hot must hold exactly these three words, in this order.
        Screens.waitForLayout { Screens.texts(search.findViewById<android.view.View>(R.id.rv_hot)!!) == listOf("英超", "NBA", "西甲") }
        // The word just searched, 曼城, is the first entry of rv_history.
        assertEquals("曼城", Screens.texts(search.findViewById<android.view.View>(R.id.rv_history)!!).first())
    }

    @Test
    fun theExpertTabShowsTheServersCompetitionsAndItsFilterNarrowsThePlans() {
        // The 鹰眼 tab is found by its text, since its index depends on the config switches that
        // choose the optional tabs.
        val main = Screens.openMain()
        val tabs = main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.nav_main)!!
        Screens.waitForLayout { (0 until tabs.tabCount).any { tabs.getTabAt(it)!!.text == "鹰眼" } }
        main.selectTab((0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text == "鹰眼" })
        Screens.waitForLayout { Screens.fragments(main.supportFragmentManager).any { it is ExpertFragment && it.view != null } }
        val page = Screens.fragments(main.supportFragmentManager).first { it is ExpertFragment }.requireView()
        Screens.waitForLayout { Screens.findText(page, "曼城主场稳了") != null && Screens.findText(page, "德比大球") != null }
        // the panels open over the screen, in the decor view's last child
        fun panel() = (main.window.decorView as android.view.ViewGroup).let { it.getChildAt(it.childCount - 1) }
        page.findViewById<android.view.View>(R.id.tvExpertFilter)!!.performClick()
        // the sport's tab tapped again with the filter open: football's competitions from the server
        page.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab)!!.getTabAt(0)!!.select()
        Screens.waitForLayout { Screens.texts(panel()).containsAll(listOf("全部足球", "英超", "西甲")) }
        // btn_confirm is the competition panel's button; the price panel further down uses
        // btnConfirm.
        panel().findViewById<android.view.View>(R.id.btn_confirm)!!.performClick()
        // the list asks again for the chosen competitions: that answer comes in before the next filter's
        backend.waitForAnswers()
        // free plans only
        page.findViewById<android.view.View>(R.id.tvExpertFilter)!!.performClick()
        // tvPriceFree picks free plans; after confirming, the paid 曼城主场稳了 leaves the list while
        // 德比大球 stays.
        panel().findViewById<android.view.View>(R.id.tvPriceFree)!!.performClick()
        panel().findViewById<android.view.View>(R.id.btnConfirm)!!.performClick()
        Screens.waitForLayout { Screens.findText(page, "曼城主场稳了") == null }
        assertNotNull(Screens.findText(page, "德比大球"))
        // The chosen fee type is stored in KvUtils under ExpertFragment.kvKeyFeeTypeSelected;
        // removing it keeps the free-only filter from reaching the tests that run later.
        com.briritra.live.utils.KvUtils.removeKey(ExpertFragment.kvKeyFeeTypeSelected)
    }
}
