package com.briritra.live.ui.schedule

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.briritra.live.BackendRule
import com.briritra.live.MainActivity
import com.briritra.live.Screens
import com.briritra.live.data.MyUserInstance
import com.briritra.live.ui.expertplan.ExpertHolderFragment
import com.briritra.live.ui.homepage.search.SearchMatchHistoryCache
import com.briritra.live.ui.live.LiveBean
import com.briritra.live.ui.liveroom.LiveRoomActivity
import com.briritra.live.ui.login.LoginActivity
import com.briritra.live.ui.matches.IndexDetailActivity
import com.briritra.live.ui.matches.SportsMatchLivingActivity
import com.briritra.live.ui.matches.fragment.MatchIndexFragment
import com.briritra.live.ui.matches.fragment.MatchLivingRecommendFragment
import com.briritra.live.ui.matches.fragment.SportsNewsPaperFrament
import com.briritra.live.ui.matches.fragment.adapter.MatchIndexAdapter
import com.briritra.live.ui.matches.fragment.basketball.BTRFragment
import com.briritra.live.ui.matches.fragment.basketball.BaseketballReportFragment
import com.briritra.live.ui.matches.fragment.basketball.BaseketballTechnicalFragment
import com.briritra.live.ui.matches.fragment.basketball.TeamScoreBasketballFragment
import com.briritra.live.ui.matches.fragment.football.FHistoryIndexFragment
import com.briritra.live.im.IMManager
import com.briritra.live.ui.matches.fragment.football.FootballIndexFrgament
import com.briritra.live.ui.matches.fragment.football.MatchTeamMenberFragment
import com.briritra.live.ui.matches.fragment.football.SportsTextReportFragment
import com.briritra.live.ui.schedule.filter.ScheduleFilterActivity
import com.briritra.live.ui.schedule.fragment.MatchCategoryFragment
import com.briritra.live.ui.schedule.fragment.MatchListFragment
import com.briritra.live.ui.schedule.search.MatchSearchActivity
import com.briritra.live.ui.worldcup.ui.WorldCupTopicActivity
import com.briritra.live.utils.DateFormatUtil
import com.briritra.live.view.floatview.DragFloatActionButton
import com.google.android.material.tabs.TabLayout
import com.rendatra.live.app.R
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** The schedule tab: match lists by sport, status and date, favourites, search, filter, and a match's detail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // tall enough for a list's rows to be laid out together
class ScheduleTest {
    @get:Rule
    val backend = BackendRule()

    private lateinit var activity: FragmentActivity

    @Before
    fun loggedOut() {
        SearchMatchHistoryCache.clear()
    }

    private fun openSchedule() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ScheduleFragment()).commitNow()
        Screens.waitForLayout { shownList()?.adapter?.data?.isNotEmpty() == true }
    }

    /** The main screen, privacy agreed and the server's config loaded, on its first tab: the schedule. */
    private fun openMainSchedule() {
        activity = Screens.openMain()
        // as the my page's schedule entry does: a tap on the tab scrolls the pager smoothly, and its page is
        // resumed only when that scroll settles
        (activity as MainActivity).selectTab(0)
        Screens.waitForLayout { shownList()?.adapter?.data?.isNotEmpty() == true }
    }

    private fun schedule() = Screens.fragments(activity.supportFragmentManager).filterIsInstance<ScheduleFragment>().first()

    /** The sport page on show, with its status tabs. */
    private fun shownCategory() = Screens.fragments(activity.supportFragmentManager)
        .filterIsInstance<MatchCategoryFragment>().firstOrNull { it.isResumed }

    /** The home teams of the list on show, once its rows are laid out. */
    private fun shownRows(): List<String>? = shownList()?.let { list ->
        list.adapter.data.map { it.home }.takeIf { homes -> homes.all { Screens.findText(list.requireView(), it) != null } }
    }

    /** Selects the tab titled title of the first tab strip under view that has one. */
    private fun selectTab(view: View, title: String) {
        fun strips(v: View): List<TabLayout> = when (v) {
            is TabLayout -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { strips(v.getChildAt(it)) }
            else -> emptyList()
        }
        strips(view).flatMap { t -> (0 until t.tabCount).map { t.getTabAt(it)!! } }
            .first { it.customView?.let { v -> Screens.findText(v, title) } != null }.select()
    }

    /** The list the schedule shows: the focus page's hot matches of today at first. */
    private fun shownList() = Screens.fragments(activity.supportFragmentManager)
        .filterIsInstance<MatchListFragment>().firstOrNull { it.isResumed && it.view?.isShown == true }

    @Test
    fun listsBySportStatusAndDate() {
        openMainSchedule()
        // focus page, 即时: the live matches and today's, by time
        Screens.waitForLayout { shownRows() == listOf("湖人", "曼城", "国际米兰") }
        selectTab(schedule().requireView(), "篮球")
        // basketball, 热门: today's hot matches
        Screens.waitForLayout { shownCategory()?.sport_id == 2 && shownRows() == listOf("湖人") }
        selectTab(schedule().requireView(), "足球")
        Screens.waitForLayout { shownCategory()?.sport_id == 1 && shownRows() == listOf("曼城") }
        // another day of the hot tab
        val tomorrow = DateFormatUtil.formatMonthDay(System.currentTimeMillis() + 86_400_000L)
        Screens.clickText(shownList()!!.requireView(), tomorrow)
        Screens.waitForLayout { shownRows() == listOf("皇马") }
    }

    @Test
    fun favouriteNeedsLoginAndIsCounted() {
        openMainSchedule()
        selectTab(schedule().requireView(), "足球")
        Screens.waitForLayout { shownCategory()?.sport_id == 1 && shownRows() == listOf("曼城") }
        val star = {
            shownList()!!.requireView().findViewById<RecyclerView>(R.id.rvList)!!
                .findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivStart)!!
        }
        // not logged in: the star opens the login
        star().performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        Screens.login()
        backend.waitForAnswers()
        star().performClick()
        Screens.waitForLayout { shownList()!!.adapter.data[0].haveFavorited() }
        // the football page's favourite tab counts it and lists it
        val dot = { shownCategory()!!.requireView().findViewById<TabLayout>(R.id.tab)!!.let { it.getTabAt(it.tabCount - 1)!!.customView!! }
            .findViewById<TextView>(R.id.tv_dot)!! }
        Screens.waitForLayout { dot().isShown && dot().text.toString() == "1" }
        selectTab(shownCategory()!!.requireView(), "收藏")
        Screens.waitForLayout { shownList()?.matchType?.isFavorite() == true && shownRows() == listOf("曼城") }
    }

    @Test
    fun searchFindsMatchesAndKeepsTheWords() {
        openMainSchedule()
        schedule().requireView().findViewById<View>(R.id.ivSearch)!!.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(MatchSearchActivity::class.java.name, opened.component!!.className)
        var search = Robolectric.buildActivity(MatchSearchActivity::class.java, opened).setup().visible().get()
        val field = search.findViewById<EditText>(R.id.edtSearch)!!
        // an empty word is refused
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("搜索内容不能为空", Screens.lastToast())

        field.setText("英超")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Screens.waitForLayout { Screens.findText(search.window.decorView, "曼城") != null }
        assertTrue(Screens.findText(search.window.decorView, "利物浦") != null)
        assertEquals(listOf("英超"), SearchMatchHistoryCache.get().toList())

        // a new search screen shows the word kept, and a tap on it searches again
        search.finish()
        search = Robolectric.buildActivity(MatchSearchActivity::class.java, opened).setup().visible().get()
        Screens.clickText(search.window.decorView, "英超")
        Screens.waitForLayout { Screens.findText(search.window.decorView, "利物浦") != null }
    }

    /** Logged in, the detail of the match of home (曼城-阿森纳 unless told) opened from the schedule's list. */
    private fun openMatchDetail(home: String = "曼城"): SportsMatchLivingActivity {
        Screens.login()
        openMainSchedule()
        // the config brings IM, which logs the user in
        Screens.waitFor { V2TIMManager.getInstance().loginUser == MyUserInstance.getIdIntOr0().toString() }
        Screens.clickText(shownList()!!.requireView(), home)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(SportsMatchLivingActivity::class.java.name, opened.component!!.className)
        return Robolectric.buildActivity(SportsMatchLivingActivity::class.java, opened).setup().visible().get()
    }

    /** Selects the match detail's tab titled title. */
    private fun selectDetailTab(detail: SportsMatchLivingActivity, title: String) {
        val tabs = detail.findViewById<TabLayout>(R.id.tab)!!
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { (it.customView as TextView).text.toString() == title }.select()
    }

    @Test
    fun matchDetailShowsTheLiveScoreAndReport() {
        val detail = openMatchDetail()
        val root = detail.window.decorView
        assertEquals("曼城", detail.findViewById<TextView>(R.id.tvHome)!!.text.toString())
        assertEquals("阿森纳", detail.findViewById<TextView>(R.id.tvAway)!!.text.toString())
        assertEquals("2 - 1", detail.findViewById<TextView>(R.id.tvScores)!!.text.toString())
        val tabs = detail.findViewById<TabLayout>(R.id.tab)!!
        val titles = (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.customView as TextView).text.toString() }
        assertTrue(titles.toString(), titles.containsAll(listOf("直播", "比分", "赛况", "阵容")))

        // the score tab takes the cards and corners the match's IM group pushes
        tabs.getTabAt(titles.indexOf("比分"))!!.select()
        Screens.waitForLayout { detail.findViewById<TextView>(R.id.tvVisitRedNum)?.text?.toString() == "1" }
        assertEquals("5", detail.findViewById<TextView>(R.id.tvHomeJQNum)!!.text.toString())
        assertEquals("2:1", detail.findViewById<TextView>(R.id.tvScore)!!.text.toString())
        // the report tab, its text live
        tabs.getTabAt(titles.indexOf("赛况"))!!.select()
        Screens.waitForLayout { Screens.findText(root, "曼城进球！") != null }
    }

    @Test
    fun matchReportListsEveryEntryOfTheMatch() {
        val detail = openMatchDetail()
        selectDetailTab(detail, "赛况")
        // the match's text live brings two entries, both with the match's id
        val root = detail.window.decorView
        Screens.waitForLayout { Screens.findText(root, "曼城进球！") != null && Screens.findText(root, "阿森纳扳平") != null }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun matchDetailTabTitlesAllFitAPhoneWidth() {
        val detail = openMatchDetail()
        val tabs = detail.findViewById<TabLayout>(R.id.tab)!!
        Screens.waitForLayout { tabs.width > 0 }
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView as TextView }
        assertEquals(listOf("直播", "鹰眼", "比分", "赛况", "阵容", "指数"), titles.map { it.text.toString() })
        // each title is whole and on screen, none left to a scroll of the strip
        for (title in titles) {
            val at = IntArray(2).also { title.getLocationInWindow(it) }
            assertTrue(title.text.toString(), at[0] >= 0 && at[0] + title.width <= detail.window.decorView.width)
            assertTrue(title.text.toString(), title.paint.measureText(title.text.toString()) <= title.width)
        }
    }

    @Test
    fun matchDetailShowsTheLineups() {
        val detail = openMatchDetail()
        selectDetailTab(detail, "阵容")
        // the starters on the pitch, then the substitutes, as the match's IM group sends them
        val root = detail.window.decorView
        Screens.waitForLayout { listOf("哈兰德", "萨卡", "福登", "哈弗茨").all { Screens.findText(root, it) != null } }
    }

    @Test
    fun lineupPageDroppedByThePagerTakesTheNextLineupQuietly() {
        // a guest, out of IM: the match's group sends nothing yet
        openMainSchedule()
        Screens.clickText(shownList()!!.requireView(), "曼城")
        val detail = Robolectric.buildActivity(SportsMatchLivingActivity::class.java, shadowOf(activity).nextStartedActivity).setup().visible().get()
        // 指数 sends the guest to the login: the pager passes the 阵容 page, snaps back to the first tab and drops it
        selectDetailTab(detail, "指数")
        Screens.waitForLayout { shadowOf(detail).peekNextStartedActivity() != null && Screens.fragments(detail.supportFragmentManager).none { it is MatchTeamMenberFragment } }
        // logged in, IM joins the match's group again, which sends the lineup to its listeners
        ShadowLog.clear()
        Screens.login()
        Screens.waitForLayout { IMManager.getGroupClient("50001")!!.getLiveMsgCache().any { it.type == "lineupLive" } }
        assertEquals(listOf<Throwable?>(), ShadowLog.getLogsForTag("IMGroupClient").map { it.throwable })
    }

    @Test
    fun matchDetailShowsTheOddsAndACompanysHistory() {
        val detail = openMatchDetail()
        selectDetailTab(detail, "指数")
        // the handicap odds: each company's opening and current odds
        val odds = { Screens.fragments(detail.supportFragmentManager).filterIsInstance<FootballIndexFrgament>().firstOrNull { it.isResumed } }
        Screens.waitForLayout { odds()?.indexAdapter?.data?.map { MatchIndexAdapter.companyName(it.company_id) } == listOf("BET365", "威廉希尔") }
        assertEquals("asia", odds()!!.indexTips.ex_type)
        Screens.waitForLayout { Screens.findText(odds()!!.requireView(), "0.88") != null }
        Screens.clickText(odds()!!.requireView(), "BET365")
        val opened = shadowOf(detail).nextStartedActivity
        assertEquals(IndexDetailActivity::class.java.name, opened.component!!.className)
        // its changes, newest first; another company of the list shows its own
        val history = Robolectric.buildActivity(IndexDetailActivity::class.java, opened).setup().visible().get()
        val shown = { Screens.fragments(history.supportFragmentManager).filterIsInstance<FHistoryIndexFragment>().firstOrNull { it.isResumed } }
        Screens.waitForLayout { shown()?.indexAdapter?.data?.map { it.odds_1 } == listOf("0.88", "0.92") }
        Screens.clickText(shown()!!.requireView(), "威廉希尔")
        Screens.waitForLayout { shown()!!.indexAdapter.data.map { it.odds_1 } == listOf("0.90") }
    }

    @Test
    fun footballEuropeanOddsHistoryShowsTheDraw() {
        val detail = openMatchDetail()
        selectDetailTab(detail, "指数")
        // the odds' own tabs: 欧指, each company's home win, draw and away win
        Screens.waitForLayout { Screens.fragments(detail.supportFragmentManager).any { it is MatchIndexFragment && it.isResumed } }
        val types = Screens.fragments(detail.supportFragmentManager).filterIsInstance<MatchIndexFragment>().first().requireView().findViewById<TabLayout>(R.id.tab)!!
        (0 until types.tabCount).map { types.getTabAt(it)!! }.first { it.text == "欧指" }.select()
        val odds = { Screens.fragments(detail.supportFragmentManager).filterIsInstance<FootballIndexFrgament>().firstOrNull { it.isResumed && it.indexTips.ex_type == "eu" } }
        Screens.waitForLayout { odds()?.let { Screens.findText(it.requireView(), "BET365") } != null }
        Screens.clickText(odds()!!.requireView(), "BET365")
        // its changes, newest first: a row shows the three odds under 主胜 | 和局 | 客胜
        val history = Robolectric.buildActivity(IndexDetailActivity::class.java, shadowOf(detail).nextStartedActivity).setup().visible().get()
        val shown = { Screens.fragments(history.supportFragmentManager).filterIsInstance<FHistoryIndexFragment>().firstOrNull { it.isResumed } }
        Screens.waitForLayout { shown()?.indexAdapter?.data?.map { it.odds_1 } == listOf("1.75", "1.85") && Screens.findText(shown()!!.requireView(), "1.75") != null }
        val row = Screens.findText(shown()!!.requireView(), "1.75")!!.parent as View
        assertEquals(listOf("1.75", "3.60", "4.50"), listOf(R.id.tvTips1, R.id.tvTips2, R.id.tvTips3).map { row.findViewById<TextView>(it)!!.takeIf { v -> v.isShown }?.text?.toString() })
    }

    /** The view of the detail's page of class T on show. */
    private inline fun <reified T : Fragment> shownPage(detail: SportsMatchLivingActivity) =
        Screens.fragments(detail.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.isResumed && it.view?.isShown == true }?.view

    @Test
    fun footballDetailShowsTheRoomsExpertsAndImportantEvents() {
        val detail = openMatchDetail()
        // the first tab lists the live rooms of the match
        Screens.waitForLayout { shownPage<MatchLivingRecommendFragment>(detail)?.let { Screens.findText(it, "足球解说阿强") } != null }
        // the experts' plans for the match
        selectDetailTab(detail, "鹰眼")
        Screens.waitForLayout { shownPage<ExpertHolderFragment>(detail)?.let { Screens.findText(it, "曼城主场稳了") } != null }
        // the report's important events, as the match's IM group sends them
        selectDetailTab(detail, "赛况")
        Screens.waitForLayout { shownPage<SportsNewsPaperFrament<*>>(detail) != null }
        shownPage<SportsNewsPaperFrament<*>>(detail)!!.findViewById<View>(R.id.tvImportantEvent)!!.performClick()
        Screens.waitForLayout {
            Screens.fragments(detail.supportFragmentManager).filterIsInstance<SportsTextReportFragment>()
                .any { it.type == 2 && it.view?.isShown == true && Screens.findText(it.requireView(), "曼城进球！") != null }
        }
    }

    @Test
    fun basketballDetailShowsTheTeamScoreReportAndTechnicalStats() {
        val detail = openMatchDetail("湖人")
        // the score tab: the quarters, the totals and the team stats the match's IM group sends
        selectDetailTab(detail, "比分")
        Screens.waitForLayout { detail.findViewById<TextView>(R.id.tvHomeFoul)?.text?.toString() == "15" }
        val score = shownPage<TeamScoreBasketballFragment>(detail)!!
        assertEquals("88", score.findViewById<TextView>(R.id.tvHomeCount)!!.text.toString())
        assertEquals("92", score.findViewById<TextView>(R.id.tvAwayCount)!!.text.toString())
        assertEquals("35", score.findViewById<TextView>(R.id.tvAway2)!!.text.toString())
        assertEquals("11", score.findViewById<TextView>(R.id.tvAway3Num)!!.text.toString())
        // the report: the text live, then the technical stats of both teams
        selectDetailTab(detail, "赛况")
        Screens.waitForLayout { shownPage<BTRFragment>(detail)?.let { Screens.findText(it, "库里命中三分") } != null }
        shownPage<BaseketballReportFragment>(detail)!!.findViewById<View>(R.id.tvImportantEvent)!!.performClick()
        Screens.waitForLayout { shownPage<BaseketballTechnicalFragment>(detail)?.let { Screens.findText(it, "总篮板") } != null }
        val stats = shownPage<BaseketballTechnicalFragment>(detail)!!
        assertEquals("湖人", stats.findViewById<TextView>(R.id.tv_home_name)!!.text.toString())
        // a row: the away team's count, the home team's, the stat
        assertEquals(listOf("35", "33", "投篮命中"), Screens.texts(Screens.findText(stats, "投篮命中")!!.parent as View))
    }

    @Test
    fun matchDetailPlaysTheOfficialLiveAndOpensTheRoomAndTheWorldCup() {
        val detail = openMatchDetail()
        // the header plays the match's official stream
        Screens.waitFor { shadowOf(detail.webView).lastLoadedUrl == "rtmp://live.invalid/1" }
        // the World Cup button the config turns on
        (detail.window.decorView as ViewGroup).let { d -> (0 until d.childCount).map { d.getChildAt(it) } }
            .filterIsInstance<DragFloatActionButton>().single().performClick()
        assertEquals(WorldCupTopicActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        // the live tab's entry opens the match anchor's room
        Screens.waitForLayout { shownPage<MatchLivingRecommendFragment>(detail) != null }
        shownPage<MatchLivingRecommendFragment>(detail)!!.findViewById<View>(R.id.tvLive)!!.performClick()
        Screens.waitFor { shadowOf(detail).peekNextStartedActivity() != null }
        val room = shadowOf(detail).nextStartedActivity
        assertEquals(LiveRoomActivity::class.java.name, room.component!!.className)
        assertEquals("英超 曼城 vs 阿森纳", (room.getSerializableExtra(LiveRoomActivity.KEY_LIVE) as LiveBean).room_title)
        assertTrue(detail.isFinishing)
    }

    @Test
    fun filterKeepsTheChosenCompetitions() {
        openSchedule()
        activity.findViewById<View>(R.id.ivFilter)!!.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ScheduleFilterActivity::class.java.name, opened.component!!.className)
        val filter = Robolectric.buildActivity(ScheduleFilterActivity::class.java, opened).setup().get()
        val root = filter.window.decorView
        Screens.waitForLayout { Screens.findText(root, "英超") != null }
        filter.findViewById<View>(R.id.tvRevert)!!.performClick()
        filter.findViewById<View>(R.id.tvConfirm)!!.performClick()
        assertEquals("至少要选择一个联赛", Screens.lastToast())
        assertFalse(filter.isFinishing)

        Screens.clickText(root, "英超")
        filter.findViewById<View>(R.id.tvConfirm)!!.performClick()
        assertTrue(filter.isFinishing)
        Screens.waitForLayout { shownList()!!.adapter.data.map { it.match_id } == listOf(50001L) }
    }

    @Test
    fun aLiveMarkPulsesOnlyWhileItIsOnTheScreen() {
        // frames come only as the test moves the clock
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val mark = com.briritra.live.view.FlashHeaderView(activity, null)
        content.addView(mark)
        // the pulse begins two seconds after the mark is made
        Screens.frames(2500)
        content.removeView(mark)
        val scale = mark.mScale
        Screens.frames(500)
        assertEquals(scale, mark.mScale)
        content.addView(mark)
        Screens.frames(500)
        assertTrue(scale != mark.mScale)
    }
}
