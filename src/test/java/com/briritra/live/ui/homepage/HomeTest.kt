/*
 * Tests the home screens: the live list of a category with its paging, the search screen and its
 * kept history, the recommend page with banners, hot-match cards and anchor follow, and the
 * followed-anchors page. The top-level helpers host a LiveListFragment for a category in a bare
 * FragmentActivity. They wait until its adapter holds enough rows and call the adapter's item
 * click listener directly. openLiveFromHomeList then returns the intent that tap started, and
 * LiveRoomTest opens its rooms through these helpers. Tests add backend rows before opening a
 * screen when the seed lacks the data they need. They read the followed anchors back from the
 * server through NetworkDataSource.
 */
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
import com.briritra.live.ui.matches.SportsMatchLivingActivity
import com.rendatra.live.app.R
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.ui.homepage.recommend.HomeRecommendFragment
import com.briritra.live.ui.my.follow.MyFollowActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Shows the live list of a category as the home tab does. */
private fun showHomeList(category: Int): LiveListFragment {
    // A bare FragmentActivity stands where the home tab would host the list.
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    val fragment = LiveListFragment().apply {
        // The list reads its category from a LiveCategoryBean under "liveBean", with id and
        // category both set to the number given, e.g. 9 and 9.
        arguments = Bundle().apply { putSerializable("liveBean", LiveCategoryBean().apply { id = category; this.category = category }) }
    }
    // commitNow attaches the fragment at once, so its view exists when the helper returns.
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return fragment
}

/**
 * Fails with a cast or null error if the view or adapter is not yet there, so callers call it
 * inside a wait.
 */
private fun LiveListFragment.adapter() = requireView().findViewById<RecyclerView>(R.id.rv_list)!!.adapter as LiveListAdapter

/** Shows the live list of a category as the home tab does and taps its item at position: the list's activity. */
fun tapLiveInHomeList(category: Int, position: Int): FragmentActivity {
    val fragment = showHomeList(category)
    // Waits until the adapter holds more rows than position, so position 1 needs at least two
    // lives loaded.
    Screens.waitFor { fragment.adapter().data.size > position }
    // The item click listener is called directly instead of touching a row, so no row has to be
    // laid out; !! throws if no listener is set.
    fragment.adapter().getOnItemClickListener()!!.onItemClick(fragment.adapter(), fragment.requireView(), position)
    // Returns the host activity, whose shadow holds the activity the tap started.
    return fragment.requireActivity()
}

/** Shows the live list of a category as the home tab does and taps its item at position: the intent it starts. */
fun openLiveFromHomeList(category: Int, position: Int): Intent = shadowOf(tapLiveInHomeList(category, position)).nextStartedActivity



@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun liveListOpensTheRoomOfItsPlatform() {
        // Category 1 at position 0 opens LiveRoomActivity, with the live's title carried under
        // KEY_LIVE.
        val first = openLiveFromHomeList(1, 0)
        assertEquals(LiveRoomActivity::class.java.name, first.component!!.className)
        assertEquals("英超 曼城 vs 阿森纳", (first.getSerializableExtra(LiveRoomActivity.KEY_LIVE) as LiveBean).title)
        // the platform 3 live of the football list opens the second room
        val second = openLiveFromHomeList(1, 1)
        assertEquals(LiveRoomActivityV2::class.java.name, second.component!!.className)
    }

    @Test
    fun liveListLoadsMoreOnePageAtATimeAndPullReloadsPageOne() {
        // 25 lives of a category of their own, a full page of 20 and 5 more (not in the seed: the follow page recommends from all lives)
        for (i in 1..25) backend.addRow("lives",
            """{"id": ${100 + i}, "liveid": ${100 + i}, "anchorid": 2005, "anchor_name": "娱乐主播", "anchor_avatar": "", "title": "第${i}场",
               "category_id": 9, "hot": $i, "status": 1, "platform": 1, "match_id": 0}""")
        val list = showHomeList(9)
        val titles = { list.adapter().data.map { it.title } }
        // The first page stops at 20 of the 25 added rows.
        Screens.waitFor { titles().size == 20 }
        // the list has no footer, so the layout's autoLoadMore does nothing: a pull past the end calls its listener
        val layout = list.refreshHelper.wrappedView
        // Reads SmartRefreshLayout's private mLoadMoreListener by reflection and calls it, as a
        // pull past the end would.
        val loadMore = { (SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }.get(layout) as OnLoadMoreListener).onLoadMore(layout) }
        loadMore()
        // Page 2 appends the remaining 5 after the first 20, and the titles keep the order 第1场 to
        // 第25场.
        Screens.waitForLayout { titles().size == 25 }
        assertEquals((1..25).map { "第${it}场" }, titles())
        // the pull gets page 1 alone again, after which the next page loads once more
        layout.autoRefresh()
        Screens.waitForLayout { titles().size == 20 }
        assertEquals((1..20).map { "第${it}场" }, titles())
        // The next load-more reaches 25 rows again rather than staying at 20, so the refresh set
        // the next page back to 2.
        loadMore()
        Screens.waitForLayout { titles().size == 25 }
    }

    /** The activity the home page's search entry starts, built as the system would. */
    private fun openSearchFromHome(): SearchActivity {
        // HomeFragment is hosted in a bare activity; clicking ll_search records the started
        // intent, which is checked by class before SearchActivity is built from it.
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, HomeFragment()).commitNow()
        home.findViewById<android.view.View>(R.id.ll_search)!!.performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(SearchActivity::class.java, started).setup().get()
    }

    @Test
    fun searchFindsLivesOfAWordKeepsItAndRefusesAnEmptyOne() {
        // The kept history is cleared so that the later assertion sees 阿强 alone.
        com.briritra.live.ui.homepage.search.SearchHistoryCache.clear()
        val search = openSearchFromHome()
        // The search icon on an empty field gives a toast.
        search.findViewById<android.view.View>(R.id.search_iv)!!.performClick()
        assertEquals("请输入需要搜索的内容", Screens.lastToast())

        search.findViewById<EditText>(R.id.search_et)!!.setText("阿强")
        search.findViewById<android.view.View>(R.id.search_iv)!!.performClick()
        Screens.waitForLayout { Screens.findText(search.window.decorView, "英超 曼城 vs 阿森纳") != null }
        // The results for 阿强 hold the 曼城 live and nothing about 湖人; the word is then kept in
        // SearchHistoryCache.
        assertTrue(Screens.texts(search).none { it.contains("湖人") })
        assertEquals(listOf("阿强"), com.briritra.live.ui.homepage.search.SearchHistoryCache.get())

        // a live result opens its room
        Screens.forgetLastClick()
        Screens.clickText(search.window.decorView, "英超 曼城 vs 阿森纳")
        val room = shadowOf(search).nextStartedActivity
        assertEquals(LiveRoomActivity::class.java.name, room.component!!.className)

        // the next search screen offers the kept word
        val again = openSearchFromHome()
        val history = again.findViewById<RecyclerView>(R.id.history_record_gl)!!
        Screens.waitForLayout { Screens.texts(history) == listOf("阿强") }
    }

    @Test
    fun aClearedSearchHistoryKeepsOnlyTheNextWord() {
        // Seeds the cache directly instead of through a search.
        com.briritra.live.ui.homepage.search.SearchHistoryCache.put(listOf("阿强"))
        val search = openSearchFromHome()
        val history = search.findViewById<RecyclerView>(R.id.history_record_gl)!!
        Screens.waitForLayout { Screens.texts(history) == listOf("阿强") }
        search.findViewById<android.view.View>(R.id.tv_clear_history)!!.performClick()
        // The list is empty at once, with no wait, after the clear click.
        assertTrue(Screens.texts(history).isEmpty())
        // the next word is the only one kept
        search.findViewById<EditText>(R.id.search_et)!!.setText("皇马")
        Screens.forgetLastClick()
        search.findViewById<android.view.View>(R.id.search_iv)!!.performClick()
        // waitFor polls until the search has stored its word; the history then holds 皇马 alone, and
        // the cleared 阿强 does not return.
        Screens.waitFor { com.briritra.live.ui.homepage.search.SearchHistoryCache.get().isNotEmpty() }
        assertEquals(listOf("皇马"), com.briritra.live.ui.homepage.search.SearchHistoryCache.get())
    }

    @Test
    fun eachSearchShowsItsOwnLivesOnTheAllPage() {
        // One search screen serves all three words; each wait passes only once that word's own
        // live appears in result_all_live.
        val search = openSearchFromHome()
        for ((word, live) in listOf("阿强" to "英超 曼城 vs 阿森纳", "皇马" to "西甲 皇马 vs 巴萨", "辽宁" to "CBA 广东 vs 辽宁")) {
            search.findViewById<EditText>(R.id.search_et)!!.setText(word)
            search.findViewById<android.view.View>(R.id.search_iv)!!.performClick()
            Screens.waitForLayout { search.findViewById<RecyclerView>(R.id.result_all_live)?.let { Screens.texts(it).contains(live) } == true }
        }
    }

    @Test
    fun recommendPageShowsTheServersListsAndACardFollowsItsAnchor() {
        // Logs in first, so that the anchor follow at the end acts for a user.
        Screens.login()
        val main = Screens.openMain()
        // Returns the root view of the first fragment of the given type that has a view, or null.
        val page = { type: Class<*> -> Screens.fragments(main.supportFragmentManager).firstOrNull { type.isInstance(it) && it.view != null }?.requireView() }
        // Waits until the team 阿森纳 shows, rv_recommend_hot has four rows and the match count is
        // filled.
        Screens.waitForLayout { page(HomeRecommendFragment::class.java)?.let { Screens.findText(it, "阿森纳") != null && it.findViewById<RecyclerView>(R.id.rv_recommend_hot)!!.childCount == 4 && it.findViewById<TextView>(R.id.tv_match_count)!!.text.isNotEmpty() } == true }
        val recommend = page(HomeRecommendFragment::class.java)!!
        // the banners come with an answer of their own
        Screens.waitForLayout { recommend.findViewById<com.stx.xhb.androidx.XBanner>(R.id.xb_ad)!!.realCount == 2 }
        // 2场比赛 matches the two hot-match cards checked next.
        assertEquals("2场比赛", recommend.findViewById<TextView>(R.id.tv_match_count)!!.text.toString())
        val cards = recommend.findViewById<RecyclerView>(R.id.rv_hot_match)!!
        // Reads the adapter's items rather than its views, so cards that are off screen count too.
        assertEquals(listOf("曼城", "湖人"), (cards.adapter as app.live.match.HotMatchAdapter).items.map { it.home_team_name_zh })
        Screens.waitForLayout { Screens.texts(cards).containsAll(listOf("英超", "曼城", "阿森纳")) }

        // the football page recommends its anchors, hottest first; following one tells the server
        Screens.waitForLayout { page(LiveListFragment::class.java)?.findViewById<RecyclerView>(R.id.list_anchor)?.childCount ?: 0 > 0 }
        val anchors = page(LiveListFragment::class.java)!!.findViewById<RecyclerView>(R.id.list_anchor)!!
        // The first recommended anchor is 西甲老炮; following that row must add anchor id 2003 on the
        // server.
        assertEquals("西甲老炮", anchors.getChildAt(0).findViewById<TextView>(R.id.tv_username)!!.text.toString())
        Screens.forgetLastClick()
        anchors.getChildAt(0).findViewById<android.view.View>(R.id.btn_follow)!!.performClick()
        Screens.waitFor { followedAnchors().contains(2003L) }
    }

    @Test
    fun hotMatchCardOpensTheRoomOfItsMatchsLive() {
        val main = Screens.openMain()
        // Rereads the recommend page each call, since its view can be absent until the main screen
        // has shown it.
        val recommend = { Screens.fragments(main.supportFragmentManager).firstOrNull { it is HomeRecommendFragment && it.view != null }?.requireView() }
        Screens.waitForLayout { recommend()?.findViewById<RecyclerView>(R.id.rv_hot_match)?.childCount ?: 0 > 0 }
        // the 曼城 card: its match is shown by 阿强's live
        recommend()!!.findViewById<RecyclerView>(R.id.rv_hot_match)!!.getChildAt(0).performClick()
        val room = shadowOf(main).nextStartedActivity
        assertEquals(LiveRoomActivity::class.java.name, room.component!!.className)
        val live = room.getSerializableExtra(LiveRoomActivity.KEY_LIVE) as LiveBean
        // Compares liveid 1, anchorid 2001 and the pull URL in one list.
        assertEquals(listOf(1L, 2001L, "rtmp://live.invalid/1"), listOf(live.liveid, live.anchorid, live.pull_url))
    }

    @Test
    fun hotMatchCardWithNoLiveOpensTheMatchPageAtItsTime() {
        // a card of 拜仁's match, which no live shows
        backend.addRow("hotMatchCards", """{"match_id": 50005, "sportId": "1", "event_name_zh": "德甲", "home_team_name_zh": "拜仁", "home_team_logo": "", "home_score": 0,
            "away_team_name_zh": "多特蒙德", "away_team_logo": "", "away_score": 0, "match_status": 1, "is_reservation": 0, "time": 1765830000, "raw_match_status": 1}""")
        val main = Screens.openMain()
        val cards = { Screens.fragments(main.supportFragmentManager).firstOrNull { it is HomeRecommendFragment && it.view != null }?.requireView()?.findViewById<RecyclerView>(R.id.rv_hot_match) }
        // The seed's two cards plus the added one give 3.
        Screens.waitForLayout { cards()?.adapter?.itemCount == 3 }
        // the third card, scrolled to
        cards()!!.scrollToPosition(2)
        Screens.clickText(cards()!!, "拜仁")
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(SportsMatchLivingActivity::class.java.name, opened.component!!.className)
        val match = Robolectric.buildActivity(SportsMatchLivingActivity::class.java, opened).setup().visible().get()
        // the bar reads the match's own date and time
        assertTrue(Screens.texts(match).contains(java.text.SimpleDateFormat("MM月dd日 HH:mm", java.util.Locale.CHINA).format(java.util.Date(1765830000_000L))))
    }

    /**
     * runBlocking calls the suspend fetch on the test thread; a null list gives an empty result,
     * and entries without an anchor id are dropped.
     */
    private fun followedAnchors(): List<Long> = runBlocking {
        NetworkDataSource.getAttentAnchors().data?.list.orEmpty().mapNotNull { it.anchor?.id?.toLong() }
    }

    @Test
    fun followedAnchorsAreRecommendedWhenNoneAndThenShowTheirLives() {
        // 1001 follows nobody: the anchors are recommended, all chosen
        Screens.login()
        // Opened with no anchors followed, so the page offers its recommendations.
        val follow = Robolectric.buildActivity(MyFollowActivity::class.java).setup().get()
        val confirm = follow.findViewById<android.view.View>(R.id.tv_attention)!!
        // the empty picture goes only when the recommended anchors have come
        Screens.waitForLayout { follow.findViewById<android.view.View>(R.id.iv_empty_data)!!.visibility == android.view.View.GONE }
        assertEquals(android.view.View.VISIBLE, confirm.visibility)
        // Five anchors are recommended; after confirming, the server holds exactly 2001 to 2005.
        assertEquals(5, follow.findViewById<RecyclerView>(R.id.rv_remmend_attention)!!.adapter!!.itemCount)
        // confirming follows them all; the followed list shows them live
        confirm.performClick()
        // The living count reads (5) once the five followed anchors' lives are listed.
        Screens.waitForLayout { follow.findViewById<TextView>(R.id.tvLivingNum)!!.text.toString() == "(5)" }
        assertEquals(android.view.View.VISIBLE, follow.findViewById<android.view.View>(R.id.layout_have_attention)!!.visibility)
        // Sorted first, so the check does not depend on the order of the server's list.
        assertEquals(listOf(2001L, 2002L, 2003L, 2004L, 2005L), followedAnchors().sorted())
    }
}
