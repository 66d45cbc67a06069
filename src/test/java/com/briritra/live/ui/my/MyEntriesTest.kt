package com.briritra.live.ui.my

import android.app.Dialog
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import com.briritra.live.BackendRule
import com.briritra.live.Screens
import com.briritra.live.base.activity.WebViewActivity
import com.briritra.live.data.MyUserInstance
import com.briritra.live.ui.my.MyPageTest.Companion.open
import com.briritra.live.ui.my.MyPageTest.Companion.openEntry
import com.briritra.live.ui.my.MyPageTest.Companion.openMyPage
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
import com.briritra.live.ui.my.watchhistory.WatchHistoryListFragment
import com.rendatra.live.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** The screens the my page's function grids open, each from its entry, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MyEntriesTest {
    @get:Rule
    val backend = BackendRule()

    private fun <T : android.app.Activity> entry(title: String, type: Class<T>, mobile: String = "13800000001", password: String = "secret123"): T {
        Screens.login(mobile, password)
        val main = openMyPage()
        return openEntry(main, myPage(main), title, type)
    }

    private fun shows(activity: android.app.Activity, text: String) = try {
        Screens.waitForLayout { Screens.findText(activity.window.decorView, text) != null }
    } catch (e: IllegalStateException) {
        throw AssertionError("$text not in " + Screens.texts(activity), e)
    }

    @Test
    fun followsListTheFollowedAnchors() {
        val follows = entry("我的关注", MyFollowActivity::class.java, "13800000002", "pass456")
        shows(follows, "足球解说阿强")
    }

    @Test
    fun watchHistoryListsTheRoomsAndClears() {
        val history = entry("观看历史", WatchHistoryActivity::class.java)
        shows(history, "英超 曼城 vs 阿森纳")
        shows(history, "NBA 湖人 vs 勇士")
        history.findViewById<View>(R.id.btn_clear)!!.performClick()
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.tv_confirm)!!.performClick()
        Screens.waitFor { Screens.lastToast() == "观看记录已清空" }
        Screens.waitForLayout { Screens.findText(history.window.decorView, "英超 曼城 vs 阿森纳") == null }
        assertEquals(1, history.fragments[0].adapter!!.itemCount) // the footer only
    }

    @Test
    fun feedbackReachesTheServer() {
        val feedback = entry("意见反馈", FeedbackActivity::class.java)
        feedback.findViewById<EditText>(R.id.af_et_title)!!.setText("卡顿")
        feedback.findViewById<EditText>(R.id.af_et_content)!!.setText("直播间晚上八点以后画面经常卡顿，希望尽快优化一下")
        feedback.findViewById<View>(R.id.af_tv_commit)!!.performClick()
        Screens.waitFor { Screens.lastToast() == "意见反馈成功" && feedback.isFinishing }
    }

    @Test
    fun activitiesListAndOpenTheirDetail() {
        val center = entry("活动中心", ActivitiesCenterActivity::class.java)
        shows(center, "新赛季竞猜")
        open(center, ActivitiesDetailActivity::class.java) { Screens.clickText(center.window.decorView, "新赛季竞猜") }
    }

    @Test
    fun tasksListTheServersTasks() {
        val tasks = entry("任务中心", TasksCenterActivity::class.java)
        // the level header fills the screen: the tasks are below it
        val rv = tasks.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_tasks_center)!!
        Screens.waitFor { rv.adapter!!.itemCount == 4 }
        rv.scrollToPosition(3)
        shows(tasks, "观看直播10分钟")
    }

    @Test
    fun receiveRecordsListTheUsersTasks() {
        val records = entry("领取记录", ReceiveRecordActivity::class.java)
        shows(records, "观看直播10分钟")
    }

    @Test
    fun messagesShowTheLastNoticeAndOpenTheList() {
        val messages = entry("消息中心", MessageCenterActivity::class.java)
        shows(messages, "您的账号已完成实名认证")
        val notices = open(messages, SystemNoticeActivity::class.java) { messages.findViewById<View>(R.id.rl_notice)!!.performClick() }
        shows(notices, "欢迎来到直播平台")
    }

    @Test
    fun nobleEntryShowsTheTiersAndOpensJoining() {
        Screens.login()
        val main = openMyPage()
        val page = myPage(main)
        val noble = open(main, MyNobleActivity::class.java) { page.findViewById<View>(R.id.ll_noble)!!.performClick() }
        Screens.waitForLayout { noble.findViewById<View>(R.id.btnOpenState)?.isShown == true }
        open(noble, JoinNobleActivity::class.java) { noble.findViewById<View>(R.id.btnOpenState)!!.performClick() }
    }

    @Test
    fun helpOpensTheServersHelpPage() {
        Screens.login()
        val main = openMyPage()
        // the page's refresh brings the config naming the pages' address
        Screens.waitFor { MyUserInstance.getUserConfig()?.config?.h5_domain == backend.server.url() + "/h5/" }
        val help = openEntry(main, myPage(main), "帮助中心", WebViewActivity::class.java)
        assertTrue(Screens.texts(help).contains("帮助中心"))
        val url = shadowOf(help.findViewById<WebView>(R.id.forum_context)!!).lastLoadedUrl
        assertEquals(backend.server.url() + "/h5/help/1", url)
        assertTrue(URL(url).readText().contains("在首页选择感兴趣的直播间"))
    }
}
