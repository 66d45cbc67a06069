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

/** The chats opened from the chat tab: the fans group, the private chat and the managed chat show their history and send a line. */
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

    /** Taps the chat tab's record at position (0 the fans group, 1 the private chat, 2 the managed chat) and opens what it starts. */
    private fun <T : Activity> openRecord(position: Int, cls: Class<T>): T {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ChatRecordFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val adapter = { fragment.requireView().findViewById<RecyclerView>(R.id.rvList)!!.adapter as ChatRecordFragment.ChatRecordAdapter }
        Screens.waitFor { adapter().data.size >= 3 }
        adapter().getOnItemClickListener()!!.onItemClick(adapter(), fragment.requireView(), position)
        val intent: Intent = shadowOf(host).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Waits for the history line, then says line through the screen's input and waits for it in the list. */
    private fun historyThenSay(screen: Activity, history: String, line: String) {
        Screens.waitFor { Screens.texts(screen).contains(history) }
        val input = screen.findViewById<EditText>(R.id.etInput)!!
        input.setText(line)
        screen.findViewById<View>(R.id.tvSend)!!.performClick()
        Screens.waitFor { Screens.texts(screen).contains(line) && input.text.isEmpty() }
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

    @Test
    fun fansGroupShowsItsHistoryAndALineComesBack() {
        historyThenSay(openRecord(0, GroupChatActivity::class.java), "今晚八点开播", "阿强今晚讲哪场")
    }

    @Test
    fun privateChatShowsTheDecodedHistoryAndSends() {
        historyThenSay(openRecord(1, PrivateChatActivity::class.java), "感谢关注，今晚见", "几点开始")
    }

    @Test
    fun managedChatShowsTheAnchorsMessagesAndSends() {
        historyThenSay(openRecord(2, ManageChatActivity::class.java), "欢迎加入粉丝团", "收到")
    }
}
