package com.briritra.live.ui.liveroom

import android.content.pm.ActivityInfo
import android.view.View
import com.briritra.live.BackendRule
import com.briritra.live.Screens
import com.briritra.live.data.MyUserInstance
import com.briritra.live.ui.homepage.openLiveFromHomeList
import com.briritra.live.ui.liveroom.ticket.LiveTicketPopView
import com.briritra.live.ui.login.LoginModel
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertNull
import org.robolectric.Shadows.shadowOf
import com.rendatra.live.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A live room opened from the home list: the anchor card, the player, landscape, the ranks. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomTest {
    @get:Rule
    val backend = BackendRule()

    private fun openRoom(): LiveRoomActivity =
        Robolectric.buildActivity(LiveRoomActivity::class.java, openLiveFromHomeList(1, 0)).setup().get()

    @Test
    fun watchALiveShowsTheAnchorAndPlaysItsStream() {
        val room = openRoom()
        Screens.waitFor { room.fansCount.text.toString() == "1" }
        assertEquals("rtmp://live.invalid/1", room.playUrl())
        Screens.waitFor { room.player.isPlaying() == 1 && room.ivCover.visibility == View.GONE }
        room.viewPager.currentItem = 1
        Screens.waitFor { Screens.texts(room).contains("每晚八点英超直播") }

        room.findViewById<View>(R.id.iv_fullscreen)!!.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, room.requestedOrientation)
        assertFalse(room.viewPager.isShown)
        room.onBackPressed()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, room.requestedOrientation)
        assertTrue(room.viewPager.isShown)
        assertFalse(room.isFinishing)
    }

    @Test
    fun chatLineGoesOutAndComesBackIntoTheList() {
        LoginModel().login("13800000001", 1, "secret123")
        Screens.waitFor { MyUserInstance.isLogin() }
        val room = openRoom()
        val chat = room.supportFragmentManager.fragments.filterIsInstance<com.briritra.live.ui.liveroom.chat.ChatFragment>().single()
        Screens.waitFor { chat.view != null }
        chat.chatInput.findViewById<android.widget.EditText>(R.id.etInput)!!.setText("曼城加油")
        chat.chatInput.findViewById<View>(R.id.tvSend)!!.performClick()
        Screens.waitFor { Screens.texts(chat.requireView()).any { it.contains("曼城加油") } }
    }

    @Test
    fun paidRoomAsksForItsTicketAndOpensWhenPaid() {
        val live = openLiveFromHomeList(3, 0).getSerializableExtra(LiveRoomActivity.KEY_LIVE) as com.briritra.live.ui.live.LiveBean
        live.ticket = 1 // the room's price in the backend stand-in (liveTickets)
        fun enter(mobile: String, password: String): FragmentActivity {
            MyUserInstance.setUserInfo(null)
            LoginModel().login(mobile, 1, password)
            Screens.waitFor { MyUserInstance.isLogin() }
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            LiveRoomActivity.start(host, live)
            val decor = host.window.decorView as ViewGroup
            val pop = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<LiveTicketPopView>().single()
            assertEquals("1", pop.needText.text.toString())
            Thread.sleep(1100) // the enter button ignores a second tap within a second
            pop.enterButton.performClick()
            Screens.waitFor { !pop.isShow || Screens.lastToast() == "入场券不足" }
            return host
        }
        // 1002 holds no ticket: stays out
        assertNull(shadowOf(enter("13800000002", "pass456")).nextStartedActivity)
        assertEquals("入场券不足", Screens.lastToast())
        // 1001 pays with one of its tickets and the room opens
        val opened = shadowOf(enter("13800000001", "secret123")).nextStartedActivity
        assertEquals(LiveRoomActivity::class.java.name, opened.component!!.className)
    }

    @Test
    fun rankingTabListsTheContributionsOfTheDay() {
        val room = openRoom()
        room.viewPager.currentItem = 2
        com.briritra.live.ui.homepage.waitAdvancingClock { Screens.texts(room).containsAll(listOf("球迷小王", "篮球老李")) }
        val texts = Screens.texts(room)
        assertTrue(texts.indexOf("球迷小王") < texts.indexOf("篮球老李"))
    }

    @Test
    fun reportAsksForTenCharactersThenThanks() {
        val room = openRoom()
        room.findViewById<View>(R.id.tv_report)!!.performClick()
        Screens.waitFor { room.supportFragmentManager.fragments.any { it is ReportFragment && it.view != null } }
        val report = room.supportFragmentManager.fragments.first { it is ReportFragment }.requireView()
        assertTrue(Screens.texts(report).containsAll(listOf("举报主播", "足球解说阿强")))
        report.findViewById<android.widget.EditText>(R.id.edit_desc)!!.setText("太吵了")
        report.findViewById<View>(R.id.tv_cast_help)!!.performClick()
        assertEquals("举报的内容不能少于10个字", Screens.lastToast())
        report.findViewById<android.widget.EditText>(R.id.edit_desc)!!.setText("直播内容与标题不符，一直在闲聊")
        report.findViewById<View>(R.id.tv_cast_help)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        Screens.waitFor { room.supportFragmentManager.fragments.none { it is ReportFragment } }
        assertEquals("举报成功，感谢您的反馈", Screens.lastToast())
    }
}
