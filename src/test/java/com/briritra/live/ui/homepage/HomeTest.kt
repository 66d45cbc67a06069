package com.briritra.live.ui.homepage

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.briritra.live.BackendRule
import com.briritra.live.Screens
import com.briritra.live.ui.front.bean.LiveCategoryBean
import com.briritra.live.ui.homepage.search.SearchActivity
import com.briritra.live.ui.live.LiveBean
import com.briritra.live.ui.liveroom.LiveRoomActivity
import com.briritra.live.ui.liveroom.LiveRoomActivityV2
import com.rendatra.live.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Shows the live list of a category as the home tab does and taps its item at position: the intent it starts. */
fun openLiveFromHomeList(category: Int, position: Int): Intent {
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    val fragment = LiveListFragment().apply {
        arguments = Bundle().apply { putSerializable("liveBean", LiveCategoryBean().apply { id = category; this.category = category }) }
    }
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    val adapter = { fragment.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_list)!!.adapter as LiveListAdapter }
    Screens.waitFor { adapter().data.size > position }
    adapter().getOnItemClickListener()!!.onItemClick(adapter(), fragment.requireView(), position)
    return shadowOf(activity).nextStartedActivity
}

/** Screens.waitFor that also moves the main looper's clock, for the lists that start their loading after a delay (SmartRefreshLayout.autoRefresh). */
fun waitAdvancingClock(cond: () -> Boolean) = Screens.waitFor {
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    cond()
}

/** The shown text view under view whose text is text. */
private fun textView(view: android.view.View, text: String): android.widget.TextView =
    if (view is android.widget.TextView && view.isShown && view.text.toString() == text) view
    else (0 until ((view as? android.view.ViewGroup)?.childCount ?: 0)).asSequence()
        .mapNotNull { runCatching { textView((view as android.view.ViewGroup).getChildAt(it), text) }.getOrNull() }.firstOrNull()
        ?: throw NoSuchElementException(text)

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun liveListOpensTheRoomOfItsPlatform() {
        val first = openLiveFromHomeList(1, 0)
        assertEquals(LiveRoomActivity::class.java.name, first.component!!.className)
        assertEquals("英超 曼城 vs 阿森纳", (first.getSerializableExtra(LiveRoomActivity.KEY_LIVE) as LiveBean).title)
        // the platform 3 live of the football list opens the second room
        val second = openLiveFromHomeList(1, 1)
        assertEquals(LiveRoomActivityV2::class.java.name, second.component!!.className)
    }

    @Test
    fun searchFindsLivesOfAWordAndRefusesAnEmptyOne() {
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        search.findViewById<android.view.View>(R.id.search_iv)!!.performClick()
        assertEquals("请输入需要搜索的内容", Screens.lastToast())

        search.findViewById<EditText>(R.id.search_et)!!.setText("阿强")
        search.findViewById<android.view.View>(R.id.search_iv)!!.performClick()
        Screens.waitFor { Screens.texts(search).contains("英超 曼城 vs 阿森纳") }
        assertTrue(Screens.texts(search).none { it.contains("湖人") })
    }

    @Test
    fun talentListRanksByTypeWithItsRules() {
        val talent = Robolectric.buildActivity(com.briritra.live.ui.talentlist.TalentListActivity::class.java).setup().get()
        // the first tab ranks the guessers by this week's bets
        try { waitAdvancingClock { Screens.texts(talent).contains("球迷小王") } } catch (e: IllegalStateException) { println("TALENT " + Screens.texts(talent)); throw e }
        fun rules(): String {
            textView(talent.window.decorView, talent.getString(R.string.rule)).performClick()
            val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
            Screens.waitFor { Screens.texts(dialog.window!!.decorView).any { it.contains("统计") } }
            return Screens.texts(dialog.window!!.decorView).first { it.contains("统计") }.also { dialog.dismiss() }
        }
        assertEquals("竞猜达人榜按本周竞猜金额排名，每周日统计。", rules())
        talent.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager_content)!!.currentItem = 1
        waitAdvancingClock { Screens.texts(talent).contains("足球解说阿强") }
        assertEquals("主播榜按粉丝数排名，每月统计一次。", rules())
    }

    @Test
    fun followedAnchorsOfferRecommendationsWhenNone() {
        com.briritra.live.data.MyUserInstance.setUserInfo(null)
        com.briritra.live.ui.login.LoginModel().login("13800000001", 1, "secret123")
        Screens.waitFor { com.briritra.live.data.MyUserInstance.isLogin() }
        val follow = Robolectric.buildActivity(com.briritra.live.ui.my.follow.MyFollowActivity::class.java).setup().get()
        val confirm = follow.findViewById<android.view.View>(R.id.tv_attention)!!
        try { waitAdvancingClock { confirm.isShown && Screens.texts(follow).contains("西甲老炮") } } catch (e: IllegalStateException) { println("FOLLOW ${confirm.isShown} " + Screens.texts(follow)); throw e }
        // every recommendation starts selected: confirming follows them all and the list shows them
        confirm.performClick()
        waitAdvancingClock { !confirm.isShown && Screens.texts(follow).contains("西甲老炮") }
    }
}
