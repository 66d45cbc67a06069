package com.briritra.live.ui.liveroom

import android.view.View
import com.briritra.live.BackendRule
import com.briritra.live.Screens
import com.briritra.live.data.MyUserInstance
import com.briritra.live.ui.homepage.openLiveFromHomeList
import com.briritra.live.ui.homepage.tapLiveInHomeList
import com.briritra.live.ui.liveroom.ticket.LiveTicketPopView
import com.briritra.live.ui.login.LoginModel
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertNull
import org.robolectric.Shadows.shadowOf
import com.rendatra.live.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A live room opened from the home list: the anchor card and player, chat, gifts, bets, ranks, report, the paid ticket. */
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
        Screens.waitForLayout { Screens.texts(room).contains("每晚八点英超直播") }
    }

    @Test
    fun platformThreeRoomLaysOutPlaysAndShowsItsChat() {
        // the football list's second live, "西甲 皇马 vs 巴萨", opens in the V2 room
        val room = Robolectric.buildActivity(LiveRoomActivityV2::class.java, openLiveFromHomeList(1, 1)).setup().get()
        Screens.waitFor { room.player.isPlaying() == 1 }
        Screens.waitForLayout { chatOf(room).chatInput.isShown }
    }

    @Test
    fun followingTheAnchorFromTheRoomIsKeptOnTheServer() {
        Screens.login()
        val room = openRoom()
        Screens.waitFor { room.fansCount.text.toString() == "1" && !room.attention.isSelected }
        room.attention.performClick()
        // the server's answer: 1001 is the anchor's second fan
        Screens.waitFor { room.fansCount.text.toString() == "2" && room.attention.isSelected }
        // the room opened again shows the follow kept on the server
        val again = openRoom()
        Screens.waitFor { again.fansCount.text.toString() == "2" && again.attention.isSelected }
    }

    /** Logs 1001 in and fetches the common config as the app's start does, which signs the IM stand-in in. */
    private fun logInWithIm() {
        Screens.login()
        // the IM stand-in may still hold 1001 from an earlier test: the config's own sign-in must be over
        val config = Thread { kotlinx.coroutines.runBlocking { com.briritra.live.ui.my.UsersVM.getUserConfig(1) } }.apply { start() }
        Screens.waitFor { !config.isAlive && com.tencent.imsdk.v2.V2TIMManager.getInstance().loginUser == "1001" }
    }

    private fun chatOf(room: LiveRoomActivity): com.briritra.live.ui.liveroom.chat.ChatFragment {
        val chat = { room.supportFragmentManager.fragments.filterIsInstance<com.briritra.live.ui.liveroom.chat.ChatFragment>().singleOrNull() }
        Screens.waitForLayout { chat()?.view != null }
        return chat()!!
    }

    private fun chatLines(chat: com.briritra.live.ui.liveroom.chat.ChatFragment) =
        (chat.chat_list_view.adapter as com.briritra.live.ui.liveroom.chat.adapter.ChatListAdapter).data

    @Test
    fun chatLineGoesOutAndComesBackIntoTheList() {
        logInWithIm()
        val chat = chatOf(openRoom())
        // the group's login answer comes back through the IM stand-in
        Screens.waitForLayout { chatLines(chat).any { it.type == "loginRep" } }
        chat.chatInput.findViewById<android.widget.EditText>(R.id.etInput)!!.setText("曼城加油")
        chat.chatInput.findViewById<View>(R.id.tvSend)!!.performClick()
        Screens.waitForLayout { chatLines(chat).any { it.type == "say" && it.content == "曼城加油" && !it.isHistory } }
        // the server kept the line: the room opened again shows it from the group's history
        val again = chatOf(openRoom())
        Screens.waitForLayout { chatLines(again).any { it.content == "曼城加油" && it.isHistory } }
    }

    @Test
    fun aLoggedInUserEnteringTheRoomSeesTheirOwnWelcome() {
        logInWithIm()
        val chat = chatOf(openRoom())
        // the group hears that 球迷小王 (level 3, no noble rank) came in: the welcome strip shows it to them too
        Screens.waitForLayout { Screens.findText(chat.rvWelcome, "球迷小王") != null }
    }

    @Test
    fun roomManagerMutesAnotherUserFromTheirChatLine() {
        logInWithIm()
        // 1001 manages 篮球小美's room (roomManagers), whose group history holds a line of 篮球老李
        val chat = chatOf(Robolectric.buildActivity(LiveRoomActivity::class.java, openLiveFromHomeList(2, 0)).setup().get())
        val muteDialog = {
            Screens.waitForLayout { Screens.findText(chat.chat_list_view, "湖人今晚必胜") != null }
            var row: View = Screens.findText(chat.chat_list_view, "湖人今晚必胜")!!
            while (row.parent != chat.chat_list_view) row = row.parent as View
            row.findViewById<View>(R.id.ll_name)!!.performClick()
            val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as com.briritra.live.ui.liveroom.chat.dialog.UserMuteDialog
            Screens.waitFor { dialog.binding.btn.visibility == View.VISIBLE }
            dialog
        }
        val dialog = muteDialog()
        Screens.forgetLastClick()
        dialog.binding.tvChooseBlockDuration.performClick()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as com.briritra.live.groupchat.MuteTimeDialog).findViewById<View>(R.id.tv1Hour)!!.performClick()
        Screens.forgetLastClick()
        dialog.binding.tvChooseBlockReason.performClick()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as com.briritra.live.groupchat.MuteReasonDialog).findViewById<View>(R.id.tvAds)!!.performClick()
        dialog.binding.btn.performClick()
        Screens.waitFor { Screens.lastToast() == "禁言成功" }
        // the server holds the mute: the name tapped again offers to lift it
        assertEquals("解除禁言", muteDialog().binding.btn.text.toString())
    }

    /** Opens the room logged in, once its group is joined and the server's chat limits (all switched on, speak rate 3 s) reach the chat. */
    private fun openChatWithLimits(): com.briritra.live.ui.liveroom.chat.ChatFragment {
        logInWithIm()
        val chat = chatOf(openRoom())
        Screens.waitForLayout { chatLines(chat).any { it.type == "loginRep" } }
        Screens.waitForLayout { com.briritra.live.view.chat.ChatUtils.liveRoomConfig.value?.data?.speakRate == 3 }
        return chat
    }

    private fun say(chat: com.briritra.live.ui.liveroom.chat.ChatFragment, line: String) {
        chat.chatInput.findViewById<android.widget.EditText>(R.id.etInput)!!.setText(line)
        chat.chatInput.findViewById<View>(R.id.tvSend)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** LimitSayChecker measures the speak rate (3 s) on the wall clock, which the looper does not move: waits it out. */
    private fun waitOutSpeakRate() {
        val after = System.currentTimeMillis() + 3_100
        Screens.waitFor { System.currentTimeMillis() > after }
    }

    private fun saidLines(chat: com.briritra.live.ui.liveroom.chat.ChatFragment) = chatLines(chat).filter { it.type == "say" }.map { it.content }

    @Test
    fun aPlainLineGoesOutButOneTooSoonAfterIsHeldBack() {
        val chat = openChatWithLimits()
        // the server's limit on a run of digits is 6: a year in a plain line is fine
        say(chat, "2026赛季曼城加油")
        say(chat, "再进一个")
        assertEquals("您发言太频繁，请稍后再试", Screens.lastToast())
        assertEquals("再进一个", chat.chatInput.findViewById<android.widget.EditText>(R.id.etInput)!!.text.toString())
        Screens.waitForLayout { saidLines(chat).contains("2026赛季曼城加油") }
        assertEquals(listOf("2026赛季曼城加油"), saidLines(chat))
    }

    @Test
    fun aDanmuCardLineShowsInTheRoomsDanmuView() {
        val chat = openChatWithLimits()
        val room = chat.requireActivity() as LiveRoomActivity
        // 1001's backpack holds one blue danmu card (gid 2)
        Screens.waitForLayout { chat.chatInput.danmuCountMap[2]?.quantity == 1 }
        chat.chatInput.selectDanmu(2, false)
        say(chat, "曼城必胜")
        // bound and measured through SpecialTextDanmu in the danmaku view the room put into its danmu parent
        Screens.waitForLayout { room.danmakuView.danmakus.any { it.text == "曼城必胜" && it.getTag(2) == 101 && it.paintHeight > 0 } }
        assertEquals(room.danmuViewParent, room.danmakuView.parent)
    }

    @Test
    fun linksAreHeldBackAndTheThirdInARowMutesTheSpeaker() {
        val chat = openChatWithLimits()
        say(chat, "来这看 www.example.com")
        assertEquals("您的发言有广告嫌疑，请注意发言", Screens.lastToast())
        assertEquals("来这看 www.example.com", chat.chatInput.findViewById<android.widget.EditText>(R.id.etInput)!!.text.toString())
        waitOutSpeakRate()
        say(chat, "加群 example.cn")
        waitOutSpeakRate()
        say(chat, "看这里 www.example.com")
        assertEquals("您已被禁言1小时", Screens.lastToast())
        assertTrue(saidLines(chat).isEmpty())
        // the server holds the mute: even a gift to the room is refused and the balance stays
        Screens.forgetLastClick()
        chat.chatInput.findViewById<View>(R.id.ivGift)!!.performClick()
        Screens.waitForLayout { com.briritra.live.view.chat.ChatUtils.lastSelectedGift.value?.title == "鲜花" }
        Screens.fragments(chat.requireActivity().supportFragmentManager).filterIsInstance<com.briritra.live.ui.liveroom.chat.dialog.GiftBackpackDialogFragment>().single().binding.btnSend.performClick()
        Screens.waitFor { Screens.lastToast() == "您已被禁言，暂时不能送礼物" }
        assertEquals(50000L, MyUserInstance.getUserinfo().diamond)
    }

    @Test
    fun giftTakesTheBalanceOnTheServerAndShowsInTheChat() {
        logInWithIm()
        val room = openRoom()
        val chat = { chatOf(room) }
        Screens.waitForLayout { chatLines(chat()).any { it.type == "loginRep" } }
        chat().chatInput.findViewById<View>(R.id.ivGift)!!.performClick()
        // the panel selects the first gift of the server's list
        Screens.waitForLayout { com.briritra.live.view.chat.ChatUtils.lastSelectedGift.value?.title == "鲜花" }
        val panel = Screens.fragments(room.supportFragmentManager).filterIsInstance<com.briritra.live.ui.liveroom.chat.dialog.GiftBackpackDialogFragment>().single()
        panel.binding.btnSend.performClick()
        Screens.waitFor { MyUserInstance.getUserinfo().diamond == 49900L }
        // the chat line and the banner name the gift, as the server's callback gave it to the message
        Screens.waitForLayout { Screens.findText(chat().chat_list_view, "送  [鲜花]1") != null && Screens.texts(room).contains("送鲜花") }
        // 1314 of them are past the balance: the server refuses, its message shows, the balance stays
        Screens.forgetLastClick()
        chat().chatInput.findViewById<View>(R.id.ivGift)!!.performClick()
        val again = { Screens.fragments(room.supportFragmentManager).filterIsInstance<com.briritra.live.ui.liveroom.chat.dialog.GiftBackpackDialogFragment>().singleOrNull() }
        Screens.waitForLayout { again()?.view != null }
        // the count picker's last entry, 1314, through its own row
        @Suppress("UNCHECKED_CAST")
        val picker = again()!!.binding.rvCountPicker.adapter as androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>
        val row = picker.createViewHolder(again()!!.binding.rvCountPicker, 0)
        picker.bindViewHolder(row, 4)
        row.itemView.performClick()
        again()!!.binding.btnSend.performClick()
        Screens.waitFor { Screens.lastToast() == "余额不足" }
        assertEquals(49900L, MyUserInstance.getUserinfo().diamond)
        walletDetailShows("礼物赠送", "鲜花")
    }

    /** Opens the wallet detail from the wallet and waits for it to show texts. */
    private fun walletDetailShows(vararg texts: String) {
        val detail = Screens.openWalletDetail()
        Screens.waitForLayout { Screens.texts(detail).containsAll(texts.toList()) }
    }

    /** In the room logged in with IM, opens the gift panel's backpack tab and taps the item titled title: the panel. */
    private fun pickFromBackpack(title: String): () -> com.briritra.live.ui.liveroom.chat.dialog.GiftBackpackDialogFragment? {
        logInWithIm()
        val room = openRoom()
        val chat = chatOf(room)
        Screens.waitForLayout { chatLines(chat).any { it.type == "loginRep" } }
        chat.chatInput.findViewById<View>(R.id.ivGift)!!.performClick()
        val panel = { Screens.fragments(room.supportFragmentManager).filterIsInstance<com.briritra.live.ui.liveroom.chat.dialog.GiftBackpackDialogFragment>().singleOrNull() }
        Screens.waitForLayout { panel()?.view != null }
        panel()!!.binding.tab.getTabAt(1)!!.select()
        // the item's slot, which holds its name; the page shows the backpack of the last fetch at once, and the
        // answer to its own fetch selects the first item again: a user taps once that answer is in (no more loading)
        val page = { Screens.fragments(room.supportFragmentManager).filterIsInstance<com.briritra.live.ui.liveroom.chat.dialog.BackpackVPFragment>().singleOrNull() }
        val loading = com.briritra.live.ui.liveroom.chat.dialog.BackpackVPFragment::class.java.getDeclaredField("isLoadingGiftList").apply { isAccessible = true }
        Screens.waitForLayout { page()?.let { loading.get(it) } == false && Screens.findText(panel()!!.binding.root, title) != null }
        Screens.clickText(panel()!!.binding.root, title)
        return panel
    }

    @Test
    fun aBackpackGiftIsUsedUpAndTheBalanceStays() {
        // 1001's backpack holds one 足球 (gift 2, 10 克拉 in the gift list)
        val panel = pickFromBackpack("足球")
        val chat = chatOf(panel()!!.requireActivity() as LiveRoomActivity)
        Screens.waitForLayout { panel()!!.binding.btnSend.text.toString() == "赠送" }
        panel()!!.binding.btnSend.performClick()
        Screens.waitForLayout { chatLines(chat).any { it.type == "gift" && it.giftid == "2" } }
        val backpack = kotlinx.coroutines.runBlocking { com.briritra.live.network.NetworkDataSource.getBackpack() }.data!!.user_backpack!!
        assertTrue(backpack.none { it.gid == 2 && it.type == 1 })
        kotlinx.coroutines.runBlocking { com.briritra.live.ui.my.UsersVM.getUserInfo() }
        assertEquals(50000L, MyUserInstance.getUserinfo().diamond)
    }

    @Test
    fun aBackpackMountIsUsedOnTheServer() {
        // 1001's backpack from the server: a mount of 7 days is an item to use, not a gift to send
        val panel = pickFromBackpack("座驾 跑车")
        Screens.waitForLayout { panel()!!.binding.btnSend.text.toString() == "使用" }
        panel()!!.binding.btnSend.performClick()
        Screens.waitFor { Screens.lastToast() == "使用成功" }
        Screens.waitForLayout { panel() == null }
    }

    @Test
    fun landscapeShowsThePlayerAloneAndBackReturnsToPortrait() {
        val room = openRoom()
        Screens.waitFor { room.player.isPlaying() == 1 }
        room.fullscreen.performClick()
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, room.requestedOrientation)
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(room.tab, room.viewPager, room.titleBar).map { it.visibility })
        assertTrue(room.renderView.isShown && room.player.isPlaying() == 1)
        // back leaves landscape first, and only then the room
        room.onBackPressed()
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, room.requestedOrientation)
        assertTrue(room.viewPager.isShown && room.tab.isShown && !room.isFinishing)
        room.onBackPressed()
        assertTrue(room.isFinishing)
    }

    @Test
    fun betOnTheRoomsGuessIsPlacedAndListed() {
        logInWithIm()
        val room = openRoom()
        room.viewPager.currentItem = 3
        // the guess comes with the room's IM login answer; 1001's earlier order on it is loaded
        Screens.waitForLayout { Screens.texts(room).contains("本场谁会赢？") && room.betManager.getAppendTimes(301) == 1 }
        val list = Screens.fragments(room.supportFragmentManager).filterIsInstance<com.briritra.live.ui.liveroom.bet.BetListFragment>().single()
        list.binding!!.rvList.getChildAt(0).findViewById<View>(R.id.rl_choice_a)!!.performClick()
        val input = shadowOf(room.application).latestPopupWindow.contentView
        // the config's preset amounts, one of them tapped
        Screens.clickText(input.findViewById<View>(R.id.list_bet)!!, "10")
        Screens.forgetLastClick()
        input.findViewById<View>(R.id.btn_confirm)!!.performClick()
        Screens.waitFor { Screens.lastToast() == "下注成功" }
        assertEquals(2, room.betManager.getAppendTimes(301))
        Screens.waitForLayout { Screens.texts(room).contains("已追单1次") }
        // the server lists both orders to the room opened again
        val again = openRoom()
        Screens.waitFor { again.betManager.getAppendTimes(301) == 2 }
        walletDetailShows("竞猜", "本场谁会赢？")
    }

    @Test
    fun chatAsksAGuestToLogIn() {
        // a guest who has never logged in here: no fast-login credential is kept
        com.briritra.live.utils.KvUtils.removeKey("mobile_hash")
        val room = openRoom()
        val input = chatOf(room).chatInput.findViewById<android.widget.EditText>(R.id.etInput)!!
        input.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertEquals(com.briritra.live.ui.login.LoginActivity::class.java.name, shadowOf(room).nextStartedActivity.component!!.className)
    }

    @Test
    fun rankingTabListsTheContributionsOfTheDay() {
        val room = openRoom()
        room.viewPager.currentItem = 2
        Screens.waitForLayout { Screens.texts(room).contains("球迷小王") }
        // the day's ranks of the server, highest first (a row fills the page, so the list is read)
        val day = Screens.fragments(room.supportFragmentManager).filterIsInstance<RankingItemFragment>().first { it.index == 0 }
        assertEquals(listOf("球迷小王", "篮球老李"), day.mAdpter.data.mapNotNull { it.user?.nick_name })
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
        Screens.waitForLayout { room.supportFragmentManager.fragments.none { it is ReportFragment } }
        assertEquals("举报成功，感谢您的反馈", Screens.lastToast())
    }

    @Test
    fun anOpenReportKeepsWhomItReportsWhenTheRoomIsRecreated() {
        val controller = Robolectric.buildActivity(LiveRoomActivity::class.java, openLiveFromHomeList(1, 0)).setup()
        controller.get().findViewById<View>(R.id.tv_report)!!.performClick()
        val report = { controller.get().supportFragmentManager.fragments.firstOrNull { it is ReportFragment && it.view != null }?.view }
        Screens.waitFor { report() != null }
        // a rotation rebuilds the room and the report it shows
        controller.recreate()
        Screens.waitFor { report() != null }
        assertTrue(Screens.texts(report()!!).containsAll(listOf("举报主播", "足球解说阿强")))
    }

    @Test
    fun castIconCastsTheRoomToTheFoundTvAndShowsNoDeviceWithoutIt() {
        // the cast service that the panel binds; the stand-in's network holds one TV
        val service = Robolectric.buildService(me.valmetor.cling.service.ClingUpnpService::class.java).create().get()
        shadowOf(service.application).setComponentNameAndServiceForBindService(android.content.ComponentName(service, service.javaClass), service.onBind(null))
        val tv = service.renderers.single()
        val room = openRoom()
        room.castScreen.performClick()
        val cast = { room.supportFragmentManager.fragments.filterIsInstance<CastScreenFragment>().singleOrNull() }
        Screens.waitFor { cast()?.view?.isShown == true }
        assertTrue(cast()!!.binding.rlLoading.isShown && !cast()!!.binding.llNoCast.isShown)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(CastScreenFragment.SEARCH_SECONDS.toLong()))
        assertTrue(cast()!!.binding.llHaveCast.isShown && !cast()!!.binding.rlLoading.isShown)
        // a tap on the TV casts the room's stream to it, and its row shows it playing
        Screens.clickText(cast()!!.binding.rcList, "客厅电视")
        assertEquals(room.playUrl(), tv.playing)
        assertEquals(room.playUrl(), com.briritra.live.LiveApp.live_url)
        val close = { Screens.findText(cast()!!.binding.rcList, "客厅电视")!!.parent.let { it as View }.findViewById<View>(R.id.iv_close_cast)!! }
        Screens.waitForLayout { close().isShown }
        close().performClick()
        assertNull(tv.playing)
        Screens.waitForLayout { !close().isShown }
        // the TV switched off: the panel has no device
        service.remove(tv)
        Screens.waitForLayout { cast()!!.binding.llNoCast.isShown && !cast()!!.binding.llHaveCast.isShown }
        cast()!!.binding.tvCastHelp.performClick()
        val help = shadowOf(room).nextStartedActivity
        assertEquals(CastHelpActivity::class.java.name, help.component!!.className)
        Robolectric.buildActivity(CastHelpActivity::class.java, help).setup()
    }

    @Test
    fun paidRoomAsksForItsTicketAndOpensWhenPaid() {
        fun enter(mobile: String, password: String): FragmentActivity {
            MyUserInstance.setUserInfo(null)
            LoginModel().login(mobile, 1, password)
            Screens.waitFor { MyUserInstance.isLogin() }
            // the 娱乐 list's room comes with its ticket price from the server (liveTickets): the tap asks for it
            val host = tapLiveInHomeList(3, 0)
            val decor = host.window.decorView as ViewGroup
            val pop = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<LiveTicketPopView>().single()
            assertEquals("1", pop.needText.text.toString())
            Screens.forgetLastClick()
            org.robolectric.shadows.ShadowToast.reset()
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
