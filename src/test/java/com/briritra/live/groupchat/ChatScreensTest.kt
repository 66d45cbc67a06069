package com.briritra.live.groupchat

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.briritra.live.BackendRule
import com.briritra.live.Screens
import com.briritra.live.chat.ChatRecordFragment
import com.briritra.live.data.MyUserInstance
import com.briritra.live.privatechat.ManageChatActivity
import com.briritra.live.privatechat.PrivateChatActivity
import com.briritra.live.ui.login.LoginModel
import com.rendatra.live.app.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The anchor page (as search opens it): the anchor's details, follow, and into its fans group. */
@RunWith(RobolectricTestRunner::class)
class ChatScreensTest {
    @get:Rule
    val backend = BackendRule()

    @Before
    fun login() {
        MyUserInstance.setUserInfo(null)
        LoginModel().login("13800000001", 1, "secret123")
        Screens.waitFor { MyUserInstance.isLogin() }
    }

    @Test
    fun anchorPageFollowsAndEntersItsFansGroup() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ActivityAnchorDetail.start(host, 2001)
        val page = Robolectric.buildActivity(ActivityAnchorDetail::class.java, shadowOf(host).nextStartedActivity).setup().get()
        Screens.waitFor { Screens.texts(page).containsAll(listOf("足球解说阿强", "每晚八点英超直播", "阿强球迷群")) }
        val fans = page.findViewById<android.widget.TextView>(R.id.tvFans)!!
        assertEquals("1", fans.text.toString())
        Thread.sleep(1100) // the follow button ignores a tap within a second of another
        page.findViewById<View>(R.id.ivFollow)!!.performClick()
        Screens.waitFor { fans.text.toString() == "2" }
        page.findViewById<View>(R.id.iv_status)!!.performClick()
        assertEquals(GroupChatActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

}
