/*
 * Tests of the World Cup topic screen, which is reached the way a user reaches it: main screen,
 * schedule, a match's detail and its floating button. openTopic stores the screen in topic. Both
 * page() and goTo() read topic, so every test calls openTopic first. goTo chooses a page by its
 * title in the float menu's popup. page() then finds that page's fragment, and the test reads the
 * server's data through it. Several tests call SmartRefreshLayout's private listeners by
 * reflection to load more or refresh without a gesture.
 */
package com.briritra.live.ui.worldcup.ui

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.briritra.live.BackendRule
import com.briritra.live.Screens
import com.briritra.live.data.MyUserInstance
import com.briritra.live.ui.matches.SportsMatchLivingActivity
import com.briritra.live.ui.schedule.fragment.MatchListFragment
import com.briritra.live.ui.worldcup.ui.guessing.WorldCupGuessingFragment
import com.briritra.live.ui.worldcup.ui.guessing.WorldCupGuessingPopWindow
import com.briritra.live.ui.worldcup.ui.guessing.WorldCupGuessingRecordFragment
import com.briritra.live.ui.worldcup.ui.guessing.WorldCupGuessingRecordListAdapter
import com.briritra.live.ui.worldcup.ui.integral.WorldCupIntegralFragment
import com.briritra.live.ui.worldcup.ui.integral.WorldCupIntegralListAdapter
import com.briritra.live.ui.worldcup.ui.match.WorldCupMatchFragment
import com.briritra.live.utils.DateFormatUtil
import com.briritra.live.ui.worldcup.ui.promotion.WorldCupPromotionFragment
import com.briritra.live.ui.worldcup.view.PromotionChartView
import com.briritra.live.view.floatview.DragFloatActionButton
import com.rendatra.live.app.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The World Cup pages, opened from a match detail's floating World Cup button. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // tall enough for a list's rows to be laid out together
class WorldCupTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * lateinit; any use before openTopic throws.
     */
    private lateinit var topic: WorldCupTopicActivity

    /** Main screen (with the server's config) → schedule → a match's detail → its World Cup button. */
    private fun openTopic() {
        val main = Screens.openMain()
        // Selects the schedule tab directly instead of tapping it.
        main.selectTab(0) // as the my page's schedule entry does (a tab tap's smooth scroll settles late)
        // A lambda, so each poll finds the currently resumed match list again instead of keeping a
        // stale fragment.
        val list = { Screens.fragments(main.supportFragmentManager).filterIsInstance<MatchListFragment>().firstOrNull { it.isResumed } }
        Screens.waitForLayout { list()?.adapter?.data?.isNotEmpty() == true }
        Screens.clickText(list()!!.requireView(), "曼城")
        val detail = Robolectric.buildActivity(SportsMatchLivingActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
        (detail.window.decorView as ViewGroup).children.first { it is DragFloatActionButton }.performClick()
        val opened = shadowOf(detail).nextStartedActivity
        assertEquals(WorldCupTopicActivity::class.java.name, opened.component!!.className)
        topic = Robolectric.buildActivity(WorldCupTopicActivity::class.java, opened).setup().visible().get()
    }

    /**
     * reified lets filterIsInstance take the type parameter; only a resumed fragment counts as the
     * page shown.
     */
    private inline fun <reified T : Fragment> page(): T? =
        Screens.fragments(topic.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.isResumed }

    /** The float menu's entry for a page. */
    private fun goTo(title: String) {
        // The float view opens a popup whose children are the page titles, and the latest popup
        // window is that menu.
        topic.findViewById<View>(R.id.ivFloatView)!!.performClick()
        (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ViewGroup).children
            .first { (it as TextView).text == title }.performClick()
        // A condition that is always true just lets one round of layout and pending work run after
        // the tap.
        Screens.waitForLayout { true }
    }

    @Test
    fun matchesByDateAndGroupOpenTheDetail() {
        openTopic()
        // the first day shown, 11-21: its matches by group
        Screens.waitForLayout { page<WorldCupMatchFragment>()?.let { Screens.findText(it.requireView(), "英格兰") != null } == true }
        val matches = page<WorldCupMatchFragment>()!!
        // The first day's matches, with their home teams in the order shown.
        assertEquals(listOf("塞内加尔", "英格兰"), matches.matchListAdapter.data.map { it!!.homeTeamName })
        // group B only, from the sheet of groups
        topic.findViewById<View>(R.id.llcRightView)!!.performClick()
        // The sheet of groups is the latest dialog; choosing group B leaves only its match.
        Screens.clickText((ShadowDialog.getLatestDialog() as Dialog).window!!.decorView, "B组")
        Screens.waitForLayout { matches.matchListAdapter.data.map { it!!.homeTeamName } == listOf("英格兰") }
        // a match opens its detail
        Screens.clickText(matches.requireView(), "英格兰")
        val opened = shadowOf(topic).nextStartedActivity
        assertEquals(SportsMatchLivingActivity::class.java.name, opened.component!!.className)
        // The detail is told that it was opened from the World Cup module.
        assertTrue(opened.getBooleanExtra("isWorldCupModule", false))
    }

    @Test
    fun knockoutChartFromTheServer() {
        openTopic()
        goTo("晋级图")
        Screens.waitForLayout { page<WorldCupPromotionFragment>() != null }
        val chart = page<WorldCupPromotionFragment>()!!.requireView().findViewById<PromotionChartView>(R.id.promotionView)!!
        // The expected time goes through the same DateFormatUtil call, so the check does not
        // depend on the time zone or the format.
        Screens.waitForLayout { chart.getTvA1B2MatchTime().text?.toString() == DateFormatUtil.formatSlashMonthDay(1670079600L) }
        // the team out (status 2) is greyed, the one through is not
        assertTrue(chart.getIvB2().colorFilter != null)
        // A colour filter on a team's image marks it as greyed.
        assertTrue(chart.getIvA1().colorFilter == null)
    }

    @Test
    fun betOnATeamFromTheBalance() {
        Screens.login()
        openTopic()
        goTo("竞猜")
        Screens.waitForLayout { page<WorldCupGuessingFragment>()?.let { Screens.findText(it.requireView(), "荷兰@") != null } == true }
        Screens.clickText(page<WorldCupGuessingFragment>()!!.requireView(), "荷兰@")
        val bet = ShadowDialog.getLatestDialog() as WorldCupGuessingPopWindow
        // The first amount button bets 10 克拉.
        bet.binding.btnMoney1.performClick() // 10 克拉
        bet.binding.btnConfirm.performClick()
        Screens.waitFor { Screens.lastToast() == "参与竞猜成功~" }
        // the server took 10 克拉 (1000 in hundredths) from the balance of 500 and the app reloaded it
        Screens.waitFor { MyUserInstance.userinfo.diamond == 49000L }
        // the record lists the bet, waiting for the draw
        page<WorldCupGuessingFragment>()!!.requireView().findViewById<View>(R.id.dtvAllGroups)!!.performClick()
        // The record lists the bet's amount and its waiting status.
        Screens.waitForLayout { page<WorldCupGuessingRecordFragment>()?.let { Screens.texts(it.requireView()).containsAll(listOf("10克拉", "待开奖")) } == true }
        assertTrue(Screens.texts(page<WorldCupGuessingRecordFragment>()!!.requireView()).any { it.startsWith("荷兰@") })
    }

    @Test
    fun guessingRecordLoadsMoreBelowTheFirstPage() {
        Screens.login()
        // 25 bets of the user, newest first: a full page of 20 and 5 more
        for (i in 1..25) backend.addRow("worldCupBets",
            """{"id": $i, "order_id": "WC$i", "user_id": 1001, "created_at": 1668000000, "current_odds": 1.8, "diamond": 1000,
               "group_code": "A", "team_id": 11, "team_name": "荷兰", "team_logo": "", "status": 1}""")
        openTopic()
        goTo("竞猜")
        Screens.waitForLayout { page<WorldCupGuessingFragment>() != null }
        page<WorldCupGuessingFragment>()!!.requireView().findViewById<View>(R.id.dtvAllGroups)!!.performClick()
        Screens.waitForLayout { page<WorldCupGuessingRecordFragment>() != null }
        // The record list's binding holds both its RecyclerView and its refresh layout.
        val list = page<WorldCupGuessingRecordFragment>()!!.mViewBinding.matchList
        val shown = { (list.rvList.adapter as WorldCupGuessingRecordListAdapter).data.map { it.orderId } }
        // The first page holds 20 of the 25 bets.
        Screens.waitForLayout { shown().size == 20 }
        (SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }.get(list.refreshLayout) as OnLoadMoreListener)
            .onLoadMore(list.refreshLayout)
        Screens.waitForLayout { shown().size >= 25 }
        // The exact list WC25 down to WC1 shows that the extra 5 rows were added below without
        // repeats.
        assertEquals((25 downTo 1).map { "WC$it" }, shown())
    }

    @Test
    fun groupStandingsFromTheServer() {
        openTopic()
        goTo("积分榜")
        Screens.waitForLayout { page<WorldCupIntegralFragment>()?.let { Screens.findText(it.requireView(), "荷兰") != null } == true }
        val rows = page<WorldCupIntegralFragment>()!!.requireView().findViewById<RecyclerView>(R.id.rvList)!!.adapter as WorldCupIntegralListAdapter
        // 8 groups of a title, four teams (most points first) and a divider, none after H
        assertEquals(47, rows.data.size)
        // subList(1, 5) skips group A's title row and takes its four teams.
        assertEquals(listOf("荷兰", "塞内加尔", "厄瓜多尔", "卡塔尔"), rows.data.subList(1, 5).map { it.teamName })
        // a pull when the server has no standings shows the empty view
        backend.db.getAsJsonArray("worldCupTeamPoints").run { while (size() > 0) remove(0) }
        val list = page<WorldCupIntegralFragment>()!!.mViewBinding.matchList
        (SmartRefreshLayout::class.java.getDeclaredField("mRefreshListener").apply { isAccessible = true }.get(list.refreshLayout) as OnRefreshListener)
            .onRefresh(list.refreshLayout)
        // After the server's standings are emptied, a pull shows the empty text in the list.
        Screens.waitForLayout { Screens.findText(list.rvList, "暂无数据") != null }
    }
}
