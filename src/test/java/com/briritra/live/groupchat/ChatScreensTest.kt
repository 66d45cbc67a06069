package com.briritra.live.groupchat

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.briritra.live.BackendRule
import com.briritra.live.Screens
import com.briritra.live.chat.ChatRecordFragment
import com.briritra.live.data.MyUserInstance
import com.briritra.live.privatechat.ManageChatActivity
import com.briritra.live.privatechat.PrivateChatActivity
import com.briritra.live.ui.login.LoginModel
import com.briritra.live.ui.my.UsersVM
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.rendatra.live.app.R
import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** The anchor page, and the chats opened from the chat tab: the fans group with its details and a manager's mute and kick, and the private chat. */
@RunWith(RobolectricTestRunner::class)
class ChatScreensTest {
    @get:Rule
    val backend = BackendRule()

    @Before
    fun login() {
        LoginModel().login("13800000001", 1, "secret123")
        Screens.waitFor { MyUserInstance.isLogin() }
        // the config fetched at start brings the IM app id, and IM signs the user in
        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch { UsersVM.getUserConfig() }
        Screens.waitFor { V2TIMManager.getInstance().loginUser == "1001" }
        // the last click time is kept from earlier tests, whose clocks ran further
        Screens.forgetLastClick()
    }

    /** A GET to the backend as the logged-in user. */
    private fun server(path: String): JsonObject {
        val conn = URL(backend.server.url() + path).openConnection() as HttpURLConnection
        conn.setRequestProperty("authorization", "token=" + MyUserInstance.getUserinfo().token)
        return JsonParser.parseString(conn.inputStream.readBytes().toString(Charsets.UTF_8)).asJsonObject
    }

    private fun groupHistory() = server("/api/group/getGroupChatHistory?fans_group_id=fg7001&page=1&size=50").toString()

    /** The chat tab, once it lists records; its host and its list's adapter. */
    private fun chatTab(records: Int): Pair<FragmentActivity, () -> ChatRecordFragment.ChatRecordAdapter> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ChatRecordFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val adapter = { fragment.requireView().findViewById<RecyclerView>(R.id.rvList)!!.adapter as ChatRecordFragment.ChatRecordAdapter }
        Screens.waitFor { adapter().data.size >= records }
        return host to adapter
    }

    /** Taps the chat tab's record at position (0 the fans group, 1 the private chat) and opens what it starts. */
    private fun <T : Activity> openRecord(position: Int, cls: Class<T>, records: Int = 3, tab: Pair<FragmentActivity, () -> ChatRecordFragment.ChatRecordAdapter> = chatTab(records)): T {
        val (host, adapter) = tab
        adapter().getOnItemClickListener()!!.onItemClick(adapter(), host.window.decorView, position)
        return started(host, cls)
    }

    private fun <T : Activity> started(from: Activity, cls: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Waits for the history line, then says line through the screen's input and waits for it in the list. */
    private fun historyThenSay(screen: Activity, history: String, line: String) {
        Screens.waitForLayout { Screens.texts(screen).contains(history) }
        val input = screen.findViewById<EditText>(R.id.etInput)!!
        input.setText(line)
        screen.findViewById<View>(R.id.tvSend)!!.performClick()
        Screens.waitForLayout { Screens.texts(screen).contains(line) && input.text.isEmpty() }
    }

    /** The list row (under a RecyclerView) that shows text. */
    private fun row(screen: Activity, text: String): View {
        Screens.waitForLayout { Screens.findText(screen.window.decorView, text) != null }
        var v: View = Screens.findText(screen.window.decorView, text)!!
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** waitForLayout that names the app's last toast when it times out. */
    private fun waitShowing(cond: () -> Boolean) = try {
        Screens.waitForLayout(cond)
    } catch (e: IllegalStateException) {
        throw AssertionError("last toast: " + Screens.lastToast(), e)
    }

    /** A finger's drag down from the top of list. */
    private fun pull(list: View) {
        Screens.waitForLayout { true }
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        val x = at[0] + list.width / 2f
        val t = android.os.SystemClock.uptimeMillis()
        val touch = { action: Int, y: Float -> list.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, at[1] + y, 0)) }
        touch(MotionEvent.ACTION_DOWN, 2f)
        for (y in 1..30) touch(MotionEvent.ACTION_MOVE, 2f + y * 20)
        touch(MotionEvent.ACTION_UP, 602f)
    }

    private fun latestPopup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

    private fun confirm() {
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.tv_confirm)!!.performClick()
    }

    @Test
    fun anchorPageFollowsAndEntersItsFansGroup() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ActivityAnchorDetail.start(host, 2001)
        val page = Robolectric.buildActivity(ActivityAnchorDetail::class.java, shadowOf(host).nextStartedActivity).setup().get()
        Screens.waitFor { Screens.texts(page).containsAll(listOf("足球解说阿强", "每晚八点英超直播", "阿强球迷群")) }
        val fans = page.findViewById<android.widget.TextView>(R.id.tvFans)!!
        assertEquals("1", fans.text.toString())
        Screens.forgetLastClick()
        page.findViewById<View>(R.id.ivFollow)!!.performClick()
        Screens.waitFor { fans.text.toString() == "2" }
        page.findViewById<View>(R.id.iv_status)!!.performClick()
        assertEquals(GroupChatActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun fansGroupSaysRecallsClearsAndExits() {
        val group = openRecord(0, GroupChatActivity::class.java)
        historyThenSay(group, "今晚八点开播", "阿强今晚讲哪场")
        // the line went through IM to the server's group
        Screens.waitFor { groupHistory().contains("阿强今晚讲哪场") }

        // a tap on one's own line offers recall: the server drops it and the row empties
        Screens.clickText(group.window.decorView, "阿强今晚讲哪场")
        latestPopup().contentView.findViewById<TextView>(R.id.del)!!.performClick()
        waitShowing { !Screens.texts(group).contains("阿强今晚讲哪场") }
        assertFalse(groupHistory().contains("阿强今晚讲哪场"))

        // the group's details: clear the history, then leave the group
        group.findViewById<View>(R.id.setting)!!.performClick()
        val detail = started(group, ActivityGroupDetail::class.java)
        Screens.waitFor { Screens.texts(detail).containsAll(listOf("阿强球迷群", "3/500")) }
        detail.findViewById<View>(R.id.tvClearAll)!!.performClick()
        confirm()
        waitShowing { !groupHistory().contains("今晚八点开播") }
        Screens.waitForLayout { group.findViewById<RecyclerView>(R.id.chatList)!!.adapter!!.itemCount == 0 }
        detail.findViewById<View>(R.id.tvCancle)!!.performClick()
        confirm()
        waitShowing { detail.isFinishing && group.isFinishing }
        assertFalse(server("/api/group/getGroupInfo?group_id=7001").toString().contains("球迷小王"))
    }

    /** The group's manager 1002 logs in instead (IM signs them in) and opens the fans group from the chat tab. */
    private fun openGroupAsManager(): GroupChatActivity {
        MyUserInstance.setUserInfo(null)
        Screens.login("13800000002", "pass456")
        Screens.waitFor { V2TIMManager.getInstance().loginUser == "1002" }
        return openRecord(0, GroupChatActivity::class.java, records = 1)
    }

    /** The manager taps the member 球迷小王's avatar (it offers the popup once the manager's role has loaded): the popup's menu. */
    private fun memberMenu(group: Activity): View {
        Screens.waitFor {
            row(group, "来了来了").findViewById<View>(R.id.ivOther)!!.performClick()
            latestPopup()?.isShowing == true
        }
        return latestPopup().contentView
    }

    /** The group's details from its settings, then its members from there, once the list has loaded (its title counts them). */
    private fun openMembers(group: Activity): Pair<ActivityGroupDetail, ActivityGroupMember> {
        group.findViewById<View>(R.id.setting)!!.performClick()
        val detail = started(group, ActivityGroupDetail::class.java)
        Screens.waitFor { Screens.texts(detail).contains("3/500") }
        detail.findViewById<View>(R.id.llAllMember)!!.performClick()
        val members = started(detail, ActivityGroupMember::class.java)
        Screens.waitForLayout { Screens.texts(members).contains("群成员(3)") }
        return detail to members
    }

    @Test
    fun managerBansUnbansAndKicksAMember() {
        val group = openGroupAsManager()
        val power = { server("/api/group/getUserPower?fans_group_id=fg7001&uid=1001").getAsJsonObject("data").get("ban_status").asInt }

        // mute from the member's menu
        val muteDialog = {
            memberMenu(group).findViewById<View>(R.id.mute)!!.performClick()
            val dialog = ShadowDialog.getLatestDialog() as GroupUserMuteDialog
            Screens.waitFor { dialog.binding.btn.visibility == View.VISIBLE }
            dialog
        }
        // with a time and a reason
        var dialog = muteDialog()
        Screens.forgetLastClick()
        dialog.binding.tvChooseBlockDuration.performClick()
        (ShadowDialog.getLatestDialog() as MuteTimeDialog).findViewById<View>(R.id.tv1Hour)!!.performClick()
        Screens.forgetLastClick()
        dialog.binding.tvChooseBlockReason.performClick()
        (ShadowDialog.getLatestDialog() as MuteReasonDialog).findViewById<View>(R.id.tvAds)!!.performClick()
        assertTrue(dialog.binding.btn.isEnabled)
        dialog.binding.btn.performClick()
        waitShowing { Screens.lastToast() == "球迷小王已被禁言" }
        assertEquals(1, power())

        dialog = muteDialog()
        assertEquals("解除禁言", dialog.binding.btn.text.toString())
        dialog.binding.btn.performClick()
        waitShowing { Screens.lastToast() == "球迷小王已解除禁言" }
        assertEquals(0, power())

        // the members from the group's details: manage, choose the member, remove
        val (detail, members) = openMembers(group)
        members.findViewById<View>(R.id.tvRight)!!.performClick()
        Screens.waitForLayout { row(members, "球迷小王").findViewById<View>(R.id.iv_choice)!!.isShown }
        row(members, "球迷小王").findViewById<View>(R.id.iv_choice)!!.performClick()
        members.findViewById<View>(R.id.llCancel)!!.performClick()
        confirm()
        waitShowing { !Screens.texts(members).contains("球迷小王") }
        assertFalse(server("/api/group/getGroupInfo?group_id=7001").toString().contains("球迷小王"))
        Screens.waitFor { Screens.texts(detail).contains("2/500") }
    }

    @Test
    fun selectAllChoosesTheMembersWhenManagingAgain() {
        val group = openGroupAsManager()
        val (_, members) = openMembers(group)
        // manage and choose all, cancel, then manage and choose all again
        val manage = members.findViewById<View>(R.id.tvRight)!!
        val all = members.findViewById<View>(R.id.llAll)!!
        manage.performClick()
        all.performClick()
        manage.performClick()
        manage.performClick()
        all.performClick()
        Screens.waitForLayout { row(members, "球迷小王").findViewById<View>(R.id.iv_choice)!!.isShown }
        val chosen = { v: ImageView -> shadowOf(v.drawable).createdFromResId == R.mipmap.ic_cast_choiced }
        assertTrue(chosen(members.findViewById(R.id.ivChoice)!!))
        assertTrue(chosen(row(members, "球迷小王").findViewById(R.id.iv_choice)!!))
    }

    @Test
    fun managersPrivateChatReachesTheMember() {
        val group = openGroupAsManager()
        memberMenu(group).findViewById<View>(R.id.chat)!!.performClick()
        val chat = started(group, ManageChatActivity::class.java)
        chat.findViewById<EditText>(R.id.etInput)!!.setText("记得准时来看球")
        chat.findViewById<View>(R.id.tvSend)!!.performClick()
        Screens.waitForLayout { Screens.texts(chat).contains("记得准时来看球") }
        // the member reads it in their managed chat of the chat tab
        MyUserInstance.setUserInfo(null)
        Screens.login()
        val member = openRecord(2, ManageChatActivity::class.java)
        historyThenSay(member, "记得准时来看球", "好的，准时到")
        // the manager opens the member's chat again: both sides' lines
        val again = openGroupAsManager()
        memberMenu(again).findViewById<View>(R.id.chat)!!.performClick()
        val reopened = started(again, ManageChatActivity::class.java)
        Screens.waitForLayout { Screens.texts(reopened).containsAll(listOf("记得准时来看球", "好的，准时到")) }
    }

    @Test
    fun privateChatShowsTheDecodedHistorySendsAndResends() {
        val chat = openRecord(1, PrivateChatActivity::class.java)
        try {
            Screens.waitForLayout { Screens.texts(chat).containsAll(listOf("感谢关注，今晚见", "主播加油")) }
        } catch (e: IllegalStateException) {
            throw AssertionError("shown: " + Screens.texts(chat) + " fragments: " + Screens.fragments(chat.let { (it as FragmentActivity).supportFragmentManager }), e)
        }
        // oldest first, the newest beside the input
        assertTrue(Screens.texts(chat).let { it.indexOf("感谢关注，今晚见") < it.indexOf("主播加油") })
        val records = { server("/api/chat/getPrivateChatRecordDetail?device_id=t&type=15&anchor_id=2001&page=1&size=50").toString() }
        historyThenSay(chat, "主播加油", "几点开始")
        Screens.waitFor { records().contains(java.util.Base64.getEncoder().encodeToString("几点开始".toByteArray())) }

        // IM out of reach: the line is marked failed; the tap on the mark sends it again
        val callback = System.getProperty("v2tim.callback")
        System.setProperty("v2tim.callback", "http://127.0.0.1:1/api/im/callback")
        chat.findViewById<EditText>(R.id.etInput)!!.setText("还在吗")
        chat.findViewById<View>(R.id.tvSend)!!.performClick()
        Screens.waitForLayout { row(chat, "还在吗").findViewById<View>(R.id.ivSendFailed)!!.isShown }
        System.setProperty("v2tim.callback", callback)
        row(chat, "还在吗").findViewById<View>(R.id.ivSendFailed)!!.performClick()
        Screens.waitFor { records().contains(java.util.Base64.getEncoder().encodeToString("还在吗".toByteArray())) }
    }

    @Test
    fun clearingThePrivateChatDropsItsRecord() {
        val tab = chatTab(3)
        val chat = openRecord(1, PrivateChatActivity::class.java, tab = tab)
        Screens.waitForLayout { Screens.texts(chat).contains("主播加油") }
        chat.findViewById<View>(R.id.clearAll)!!.performClick()
        confirm()
        // the chat tab hears of it and lists the fans group and the managed chat only
        waitShowing { tab.second().data.size == 2 }
        assertEquals(listOf(false, true), tab.second().data.map { it.is_mgr })
        assertFalse(Screens.texts(chat).contains("主播加油"))
    }

    @Test
    fun aTurnedPrivateChatShowsOneChatThatClearingEmpties() {
        val (host, adapter) = chatTab(3)
        adapter().getOnItemClickListener()!!.onItemClick(adapter(), host.window.decorView, 1)
        val controller = Robolectric.buildActivity(PrivateChatActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        Screens.waitForLayout { Screens.texts(controller.get()).contains("主播加油") }
        // turned: the restored chat is the one shown, and clearing empties it
        controller.recreate()
        val chat = controller.get()
        Screens.waitForLayout { Screens.texts(chat).contains("主播加油") }
        chat.findViewById<View>(R.id.clearAll)!!.performClick()
        confirm()
        waitShowing { !Screens.texts(chat).contains("主播加油") }
    }

    @Test
    fun managedChatListsSendsAndClearsItsHistory() {
        // twelve newer lines fill the first page: a pull on the list brings the older page
        for (seq in 2..13) backend.addRow("manageMessages", """{"anchor_id": 2001, "uid": 1001, "seq": $seq, "type": 0, "nick_name": "足球解说阿强", "content": "第${seq}条", "send_time": ${1765700200 + seq}}""")
        val chat = openRecord(2, ManageChatActivity::class.java)
        Screens.waitForLayout { Screens.texts(chat).contains("第13条") }
        assertFalse(Screens.texts(chat).contains("欢迎加入粉丝团"))
        pull(chat.findViewById<RecyclerView>(R.id.chatList)!!.apply { scrollToPosition(0) })
        val history = { server("/api/group/getManageChatHistory?anchor_id=2001&page=1&size=50").toString() }
        historyThenSay(chat, "欢迎加入粉丝团", "收到，谢谢")
        // the input stays in the window below the list that the history fills
        val input = chat.findViewById<View>(R.id.chatInput)!!
        assertTrue(input.height > 0 && IntArray(2).also { input.getLocationInWindow(it) }[1] < chat.window.decorView.height)
        Screens.waitFor { history().contains("收到，谢谢") }
        chat.findViewById<View>(R.id.clearAll)!!.performClick()
        confirm()
        waitShowing { chat.findViewById<RecyclerView>(R.id.chatList)!!.adapter!!.itemCount == 0 }
        Screens.waitFor { !history().contains("欢迎加入粉丝团") && !history().contains("收到，谢谢") }
    }

    @Test
    fun fansGroupSendsAPictureFromTheGallery() {
        val group = openRecord(0, GroupChatActivity::class.java)
        Screens.waitForLayout { Screens.texts(group).contains("今晚八点开播") }
        // the picture the gallery answers with
        val picture = java.io.File(group.cacheDir, "goal.png")
        picture.outputStream().use { android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        group.findViewById<View>(R.id.ivImg)!!.performClick()
        val pick = shadowOf(group).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(group).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(picture)))
        waitShowing { group.findViewById<RecyclerView>(R.id.chatList)!!.children.any { it.findViewById<View>(R.id.ivSelfContent)?.isShown == true } }
        // it went up through IM: the server's group has it at a served address, with its sizes
        Screens.waitFor { groupHistory().contains("\"image_url\":\"" + backend.server.url() + "/files/") }
        assertFalse(groupHistory().contains("goal.png"))
        assertTrue(groupHistory().contains("\"image_width\":40,\"image_height\":30"))

        // the other member opens the group, and the row loads the picture from there
        MyUserInstance.setUserInfo(null)
        Screens.login("13800000002", "pass456")
        Screens.waitFor { V2TIMManager.getInstance().loginUser == "1002" }
        val other = openRecord(0, GroupChatActivity::class.java, records = 1)
        val image = { other.findViewById<RecyclerView>(R.id.chatList)!!.children.mapNotNull { it.findViewById<View>(R.id.ivOtherContent) }.firstOrNull { it.isShown } }
        waitShowing { (image()?.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? com.bumptech.glide.request.Request)?.isComplete == true }
    }
}
