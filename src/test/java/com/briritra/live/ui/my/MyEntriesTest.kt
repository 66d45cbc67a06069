/*
 * Drives each entry of the my page's function grid in Robolectric and checks the screen it opens
 * against the BackendRule's server. Most tests go through entry, which logs in, opens the main
 * screen on the my page and starts the screen whose title was tapped; shows then waits for a text
 * on that screen. A tap here only queues an intent, which the MyPageTest companion helpers read
 * and build into a live activity. Several tests also read the server back through
 * NetworkDataSource or over HTTP to confirm that a change reached it.
 */
package com.briritra.live.ui.my

import android.app.Dialog
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.briritra.live.BackendRule
import com.briritra.live.Screens
import com.briritra.live.base.activity.WebViewActivity
import com.briritra.live.data.MyUserInstance
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.ui.checkin.CheckInDialog
import com.briritra.live.ui.checkin.CheckInSucceedDialog
import com.briritra.live.ui.dialog.AvatarAdapter
import com.briritra.live.ui.my.MyPageTest.Companion.open
import com.briritra.live.ui.my.MyPageTest.Companion.openEntry
import com.briritra.live.ui.my.MyPageTest.Companion.openMyPage
import com.briritra.live.ui.my.MyPageTest.Companion.openPersonalInfo
import com.briritra.live.ui.my.MyPageTest.Companion.myPage
import com.briritra.live.ui.my.activities.ActivitiesCenterActivity
import com.briritra.live.ui.my.activities.ActivitiesDetailActivity
import com.briritra.live.ui.my.follow.MyFollowActivity
import com.briritra.live.ui.my.noble.JoinNobleActivity
import com.briritra.live.ui.my.noble.MyNobleActivity
import com.briritra.live.ui.my.receiverecord.ReceiveRecordActivity
import com.briritra.live.ui.my.systemnotice.MessageCenterActivity
import com.briritra.live.ui.my.systemnotice.SystemNoticeActivity
import com.briritra.live.ui.my.tasks.TasksCenterActivity
import com.briritra.live.ui.my.watchhistory.WatchHistoryActivity
import com.briritra.live.ui.live.LiveBean
import com.briritra.live.ui.liveroom.LiveRoomActivity
import com.briritra.live.ui.wallet.MyWalletActivity
import com.rendatra.live.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import kotlinx.coroutines.runBlocking
import java.net.URL

/** The screens the my page's function grids open, each from its entry, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MyEntriesTest {
    /**
     * A new rule is created for each test, since JUnit builds a new instance of the class per
     * test; its server's url is what the web tests compare addresses with.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * Logs in first, so the my page shows the signed-in grid, then taps the entry by its visible
     * title and returns the started screen of type; the default account is used unless a test
     * passes the second one, whose data differ.
     */
    private fun <T : android.app.Activity> entry(title: String, type: Class<T>, mobile: String = "13800000001", password: String = "secret123"): T {
        Screens.login(mobile, password)
        val main = openMyPage()
        return openEntry(main, myPage(main), title, type)
    }

    /**
     * Waits for text to be laid out anywhere under the window's decor view; an
     * IllegalStateException from the wait is rethrown as an AssertionError that lists the texts
     * Screens.texts finds, so a failing test names what was on screen.
     */
    private fun shows(activity: android.app.Activity, text: String) = try {
        Screens.waitForLayout { Screens.findText(activity.window.decorView, text) != null }
    } catch (e: IllegalStateException) {
        throw AssertionError("$text not in " + Screens.texts(activity), e)
    }

    @Test
    fun followsListTheFollowedAnchors() {
        // Logs in as the second account, whose follows list this anchor and its live room.
        val follows = entry("我的关注", MyFollowActivity::class.java, "13800000002", "pass456")
        shows(follows, "足球解说阿强")
        // a followed anchor's live opens its room
        Screens.clickText(follows.window.decorView, "英超 曼城 vs 阿森纳")
        // Reading nextStartedActivity removes the intent from Robolectric's queue; the room's
        // LiveBean travels as a Serializable extra under LiveRoomActivity.KEY_LIVE.
        val room = shadowOf(follows).nextStartedActivity
        assertEquals("英超 曼城 vs 阿森纳", (room.getSerializableExtra(LiveRoomActivity.KEY_LIVE) as LiveBean).room_title)
    }

    @Test
    fun watchHistoryListsTheRoomsAndClears() {
        val history = entry("观看历史", WatchHistoryActivity::class.java)
        shows(history, "英超 曼城 vs 阿森纳")
        shows(history, "NBA 湖人 vs 勇士")
        // a row opens its room
        Screens.clickText(history.window.decorView, "英超 曼城 vs 阿森纳")
        // Peeks without consuming, so the wait does not swallow the intent that the next line
        // takes.
        Screens.waitFor { shadowOf(history).peekNextStartedActivity() != null }
        val room = shadowOf(history).nextStartedActivity
        assertEquals(LiveRoomActivity::class.java.name, room.component!!.className)
        assertEquals("英超 曼城 vs 阿森纳", (room.getSerializableExtra(LiveRoomActivity.KEY_LIVE) as LiveBean).room_title)
        // Clearing asks first: the tap shows a dialog, and its tv_confirm button then clears the
        // history.
        history.findViewById<View>(R.id.btn_clear)!!.performClick()
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.tv_confirm)!!.performClick()
        Screens.waitFor { Screens.lastToast() == "观看记录已清空" }
        Screens.waitForLayout { Screens.findText(history.window.decorView, "英超 曼城 vs 阿森纳") == null }
        // fragments[0] is the history screen's first page; an itemCount of 1 means every room row
        // is gone and only the footer row stays.
        assertEquals(1, history.fragments[0].adapter!!.itemCount) // the footer only
        // the room entered now is in the history again
        Robolectric.buildActivity(LiveRoomActivity::class.java, room).setup()
        shows(entry("观看历史", WatchHistoryActivity::class.java), "英超 曼城 vs 阿森纳")
    }

    @Test
    fun watchHistoryClearsItsListsAfterTheScreenIsRecreated() {
        // Only the intent of the screen the entry started is kept: building a second instance from
        // it with its own controller is what makes recreate available.
        val opened = entry("观看历史", WatchHistoryActivity::class.java).intent
        val controller = Robolectric.buildActivity(WatchHistoryActivity::class.java, opened).setup().visible()
        shows(controller.get(), "英超 曼城 vs 阿森纳")
        // a rotation rebuilds the screen with the pager's saved lists, which the clear then empties
        controller.recreate()
        val history = controller.get()
        shows(history, "英超 曼城 vs 阿森纳")
        history.findViewById<View>(R.id.btn_clear)!!.performClick()
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.tv_confirm)!!.performClick()
        Screens.waitFor { Screens.lastToast() == "观看记录已清空" }
        Screens.waitForLayout { Screens.findText(history.window.decorView, "英超 曼城 vs 阿森纳") == null }
    }

    @Test
    fun feedbackReachesTheServer() {
        val feedback = entry("意见反馈", FeedbackActivity::class.java)
        // without a title it is refused on the spot: its toast, and no send (which would also watch for the answer)
        feedback.findViewById<View>(R.id.af_tv_commit)!!.performClick()
        assertEquals("请输入标题", Screens.lastToast())
        // ViewModelProvider on the activity returns the same FeedbackModel the screen holds, since
        // both share its ViewModelStore; no observer on feedback shows the send was never started.
        assertFalse(ViewModelProvider(feedback)[FeedbackModel::class.java].feedback.hasObservers())
        feedback.findViewById<EditText>(R.id.af_et_title)!!.setText("卡顿")
        feedback.findViewById<EditText>(R.id.af_et_content)!!.setText("直播间晚上八点以后画面经常卡顿，希望尽快优化一下")
        feedback.findViewById<View>(R.id.af_tv_commit)!!.performClick()
        // Both conditions must hold together: the success toast and the screen finishing after it.
        Screens.waitFor { Screens.lastToast() == "意见反馈成功" && feedback.isFinishing }
    }

    @Test
    fun activitiesListAndOpenTheirDetail() {
        val center = entry("活动中心", ActivitiesCenterActivity::class.java)
        shows(center, "新赛季竞猜")
        // open drains earlier started intents, runs the tap and asserts the next intent targets
        // ActivitiesDetailActivity before building it.
        open(center, ActivitiesDetailActivity::class.java) { Screens.clickText(center.window.decorView, "新赛季竞猜") }
    }

    @Test
    fun tasksListTheServersTasks() {
        val tasks = entry("任务中心", TasksCenterActivity::class.java)
        // the level header fills the screen: the tasks are below it
        val rv = tasks.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_tasks_center)!!
        // Six items are expected: the level header at 0, the loading row at 1 and the tasks from 2
        // to 5, as the check-in test reads position 2 as the first task.
        Screens.waitFor { rv.adapter!!.itemCount == 6 }
        // the user has no avatar: the header shows the default one
        val avatar = tasks.findViewById<android.widget.ImageView>(R.id.iv_user_avatar)!!
        Screens.waitForLayout { avatar.drawable != null }
        // Checked by type only: any BitmapDrawable passes, not a particular image.
        assertTrue(avatar.drawable is android.graphics.drawable.BitmapDrawable)
        // Brings position 3 into layout so the task text below it can be found past the header.
        rv.scrollToPosition(3)
        shows(tasks, "观看直播10分钟")
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun firstTaskRowShowsOnAPhoneScreen() {
        val tasks = entry("任务中心", TasksCenterActivity::class.java)
        val rv = tasks.findViewById<RecyclerView>(R.id.rv_tasks_center)!!
        Screens.waitFor { rv.adapter!!.itemCount == 6 }
        // the loading row, gone once the tasks came, takes no height: the first task follows the level header
        shows(tasks, "每日签到")
        // getLocationInWindow writes x and y into the two-int array; the row containing the text
        // is measured rather than the text view, so the row's top edge is what is compared.
        val at = IntArray(2).also { rv.findContainingItemView(Screens.findText(rv, "每日签到")!!)!!.getLocationInWindow(it) }
        // The row counts as on screen when its top y is above the window's height, which the
        // qualifiers fix to a 640dp xhdpi phone.
        assertTrue("first task row at ${at[1]}px", at[1] < tasks.window.decorView.height)
    }

    /** Opens the tasks from the my page and taps the action of the task named name: the tasks screen closes. */
    private fun doTask(main: com.briritra.live.MainActivity, name: String) {
        Screens.forgetLastClick()
        val tasks = openEntry(main, myPage(main), "任务中心", TasksCenterActivity::class.java)
        val rv = tasks.findViewById<RecyclerView>(R.id.rv_tasks_center)!!
        Screens.waitFor { rv.adapter!!.itemCount == 6 }
        // Position 5 is the last of the six items, so scrolling there lays out the tail of the
        // list where the named task rows sit.
        rv.scrollToPosition(5)
        Screens.waitForLayout { Screens.findText(rv, name) != null }
        // Taps the status icon inside the row that contains the name, not the name itself; the
        // task's action then closes the tasks screen and switches the main screen's tab.
        rv.findContainingItemView(Screens.findText(rv, name)!!)!!.findViewById<View>(R.id.iv_task_status)!!.performClick()
        Screens.waitFor { tasks.isFinishing }
    }

    @Test
    fun taskActionsSwitchTheMainScreensTab() {
        Screens.login()
        val main = openMyPage()
        val tabs = main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.nav_main)!!
        doTask(main, "浏览赛程")
        // Tab 0 is the one the schedule task leads to.
        Screens.waitFor { tabs.selectedTabPosition == 0 }
        // back on the my page, the live task goes to the live tab
        tabs.getTabAt(tabs.tabCount - 1)!!.select()
        doTask(main, "观看一场直播")
        // The live task selects index 2 of the tab bar.
        Screens.waitFor { tabs.selectedTabPosition == 2 }
    }

    @Test
    fun receiveRecordsListTheUsersTasks() {
        val records = entry("领取记录", ReceiveRecordActivity::class.java)
        shows(records, "观看直播10分钟")
    }

    @Test
    fun receiveRecordsOfAUserWithNoneShowTheEmptyState() {
        val records = entry("领取记录", ReceiveRecordActivity::class.java, "13800000002", "pass456")
        // The fragment is looked up anew on every call, so each check reads the
        // ReceiveTasksFragment attached at that moment; single fails if there is none or more than
        // one.
        val tasks = { Screens.fragments(records.supportFragmentManager).filterIsInstance<com.briritra.live.ui.my.receiverecord.ReceiveTasksFragment>().single() }
        Screens.waitForLayout { tasks().status == 1 }
        // The loading view's status is read only after the fragment's own status reached 1, so it
        // reflects the finished load of a user with no records.
        assertEquals(4, tasks().binding!!.loadingView.status)
    }

    @Test
    fun messagesShowTheLastNoticeAndOpenTheList() {
        val messages = entry("消息中心", MessageCenterActivity::class.java)
        shows(messages, "您的账号已完成实名认证")
        // The notice row shows only the latest notice; tapping it opens the full list.
        val notices = open(messages, SystemNoticeActivity::class.java) { messages.findViewById<View>(R.id.rl_notice)!!.performClick() }
        shows(notices, "欢迎来到直播平台")
    }

    /** The noble entry of the my page opens the tiers, and the first tier's button its joining screen. */
    private fun joinNoble(mobile: String, password: String): Pair<MyNobleActivity, JoinNobleActivity> {
        Screens.login(mobile, password)
        val main = openMyPage()
        val page = myPage(main)
        // The noble entry is found by view id, not by title like the grid entries.
        val noble = open(main, MyNobleActivity::class.java) { page.findViewById<View>(R.id.ll_noble)!!.performClick() }
        // isShown needs the button and all its ancestors visible, so this waits until the tiers
        // screen has actually shown it.
        Screens.waitForLayout { noble.findViewById<View>(R.id.btnOpenState)?.isShown == true }
        val join = open(noble, JoinNobleActivity::class.java) { noble.findViewById<View>(R.id.btnOpenState)!!.performClick() }
        // the tiers' prices have come
        Screens.waitForLayout { join.findViewById<TextView>(R.id.tv_btn_text)!!.text == "立即开通" }
        // Both screens are returned: the noble screen is later checked for the tier bought on the
        // joining screen.
        return noble to join
    }

    @Test
    fun nobleBoughtFromTheBalanceIsListedAsTheUsers() {
        val (noble, join) = joinNoble("13800000001", "secret123")
        // Pays for the first tier from the balance.
        join.findViewById<View>(R.id.rl_btn_recharge)!!.performClick()
        // a plain system toast
        Screens.waitFor { ShadowToast.getTextOfLatestToast() == "开通成功，恭喜成为贵族！" && join.isFinishing }
        // the server took the tier's price (3000) from the balance (50000)
        assertEquals("47000", runBlocking { NetworkDataSource.getUserInfo() }.data!!.diamond)
        // the noble screen heard of it: the user's own tier, with its month
        shows(noble, "30天后到期")
    }

    @Test
    fun nobleWithTooLittleBalanceOffersTheWallet() {
        // The second account's balance is too low for the first tier.
        val (_, join) = joinNoble("13800000002", "pass456")
        join.findViewById<View>(R.id.rl_btn_recharge)!!.performClick()
        // The tap shows a dialog instead of charging.
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        assertEquals("您当前克拉余量不足，无法完成", dialog.findViewById<TextView>(R.id.tvMsg)!!.text.toString())
        open(join, MyWalletActivity::class.java) { dialog.findViewById<View>(R.id.tv_confirm)!!.performClick() }
        // The balance is still 800: confirming only opened the wallet and nothing was charged.
        assertEquals("800", runBlocking { NetworkDataSource.getUserInfo() }.data!!.diamond)
    }

    @Test
    fun avatarChosenFromTheDefaultsChangesOnTheServer() {
        Screens.login()
        val info = openPersonalInfo(openMyPage())
        info.findViewById<View>(R.id.edit_head_icon)!!.performClick()
        // The avatar picker is a dialog; the wait ends once the latest dialog holds the list view.
        Screens.waitForLayout { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.vhd_rv_avatar_list) != null }
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.vhd_rv_avatar_list)!!
        // More than one child row must be laid out so that index 1 exists.
        Screens.waitForLayout { list.childCount > 1 }
        // The URL is read from the adapter's data before the tap, to compare with what the server
        // stores afterwards.
        val chosen = (list.adapter as AvatarAdapter).data[1].image_url
        list.getChildAt(1).performClick()
        Screens.waitFor { Screens.lastToast() == "头像修改成功" }
        assertEquals(chosen, runBlocking { NetworkDataSource.getUserInfo() }.data!!.avatar)
    }

    @Test
    fun checkInTaskOpensTheCheckIn() {
        val tasks = entry("任务中心", TasksCenterActivity::class.java)
        val rv = tasks.findViewById<RecyclerView>(R.id.rv_tasks_center)!!
        Screens.waitFor { rv.adapter!!.itemCount == 6 }
        // the first task, below the level header and the loading row
        rv.scrollToPosition(2)
        // findViewHolderForAdapterPosition returns null until the row is laid out, hence the wait.
        Screens.waitForLayout { rv.findViewHolderForAdapterPosition(2) != null }
        val row = rv.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("每日签到", row.findViewById<TextView>(R.id.tv_task_name)!!.text.toString())
        // (0/1) means the task is not yet done today.
        assertEquals("(0/1)", row.findViewById<TextView>(R.id.tv_task_progress)!!.text.toString())
        row.findViewById<View>(R.id.iv_task_status)!!.performClick()
        Screens.waitFor { ShadowDialog.getLatestDialog() is CheckInDialog }
        Screens.forgetLastClick()
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.btn_check_in)!!.performClick()
        Screens.waitFor { ShadowDialog.getLatestDialog() is CheckInSucceedDialog }
        // the server counts the task done
        assertEquals(1, runBlocking { NetworkDataSource.getTaskList() }.data!!.first { it.name == "每日签到" }.stage)
        // and its experience (10) in the level's progress that the header shows
        shows(entry("任务中心", TasksCenterActivity::class.java), "130/300(还需要170经验值升级到LV4)")
    }

    @Test
    fun helpOpensTheServersHelpPage() {
        Screens.login()
        val main = openMyPage()
        // the page's refresh brings the config naming the pages' address
        Screens.waitFor { MyUserInstance.getUserConfig()?.config?.h5_domain == backend.server.url() + "/h5/" }
        val help = openEntry(main, myPage(main), "帮助中心", WebViewActivity::class.java)
        assertTrue(Screens.texts(help).contains("帮助中心"))
        // lastLoadedUrl is the address the screen's WebView was asked to load.
        val url = shadowOf(help.findViewById<WebView>(R.id.forum_context)!!).lastLoadedUrl
        assertEquals(backend.server.url() + "/h5/help/1", url)
        // The help page is fetched over HTTP from the rule's server to confirm it serves the
        // expected text.
        assertTrue(URL(url).readText().contains("在首页选择感兴趣的直播间"))
    }

    @Test
    fun serviceInviteAndProtocolsOpenTheirPages() {
        Screens.login()
        val main = openMyPage()
        val h5 = backend.server.url() + "/h5/"
        Screens.waitFor { MyUserInstance.getUserConfig()?.config?.h5_domain == h5 }
        // Each pair is an entry title and the prefix its page's address must start with; the
        // customer service address is outside the h5 domain, and the invite's token follows its
        // prefix.
        for ((title, address) in listOf("在线客服" to "http://service.invalid/chat", "好友邀请" to h5 + "invite?token=",
                "用户协议" to h5 + "protocol/6", "隐私政策" to h5 + "protocol/4")) {
            Screens.forgetLastClick()
            val web = openEntry(main, myPage(main), title, WebViewActivity::class.java)
            assertTrue(Screens.texts(web).contains(title))
            val url = shadowOf(web.findViewById<WebView>(R.id.forum_context)!!).lastLoadedUrl
            // startsWith allows the token or any other tail after the prefix; the url itself is
            // the failure message.
            assertTrue(url, url.startsWith(address))
            // the server's pages are headed with the entry's title (the invite's only for the user's own token);
            // like browsers, the web view drops the line break Base64 ends the token with
            if (url.startsWith(h5)) assertTrue(URL(url.replace("\n", "")).readText().contains("<h1>$title</h1>"))
        }
    }
}
