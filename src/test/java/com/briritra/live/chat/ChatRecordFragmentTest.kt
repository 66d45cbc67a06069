package com.briritra.live.chat

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.briritra.live.BackendRule
import com.briritra.live.data.MyUserInstance
import com.briritra.live.entity.UserRegistBean
import com.briritra.live.groupchat.GroupChatActivity
import com.briritra.live.privatechat.ChatRecordBean
import com.briritra.live.privatechat.PrivateChatActivity
import com.briritra.live.utils.JsonUtil
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** The chat tab lists the user's fans group and private chat from the server; an item opens its chat. */
@RunWith(RobolectricTestRunner::class)
class ChatRecordFragmentTest {
    @get:Rule
    val backend = BackendRule()

    @Before
    fun login() {
        val conn = URL(backend.server.url() + "/api/login/login").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.outputStream.use { it.write("""{"mobile":"13800000001","password":"secret123"}""".toByteArray()) }
        // The data field of the JSON answer is the user object, which is parsed into the app's
        // user bean.
        val user = JsonParser.parseString(conn.inputStream.readBytes().toString(Charsets.UTF_8)).asJsonObject.get("data")
        MyUserInstance.setUserInfo(JsonUtil.fromJson(user.toString(), UserRegistBean::class.java))
        // Runs whatever the login left queued on the main looper before the fragment is created.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun listsRecordsAndOpensThem() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ChatRecordFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // A lambda, so the view and its adapter are looked up anew on each call rather than
        // captured once.
        val adapter = { fragment.view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(com.rendatra.live.app.R.id.rvList)!!.adapter as ChatRecordFragment.ChatRecordAdapter }
        // Polls at most 200 times with 20 ms sleeps, about 4 s; unlike Screens.waitFor it does not
        // throw on timeout, so a short list fails at the asserts below instead.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (adapter().data.size >= 3) break
            Thread.sleep(20)
        }
        val records: List<ChatRecordBean> = adapter().data
        // the fans group, then the private chat and the manager chat with its anchor
        assertEquals(listOf("阿强球迷群", "足球解说阿强", "足球解说阿强"), records.map { it.name })
        assertEquals(listOf(false, false, true), records.map { it.is_mgr })
        assertEquals(2, records[0].unread_num)

        adapter().getOnItemClickListener()!!.onItemClick(adapter(), fragment.view!!, 0)
        assertEquals(GroupChatActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        adapter().getOnItemClickListener()!!.onItemClick(adapter(), fragment.view!!, 1)
        assertEquals(PrivateChatActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
