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

}
