package com.briritra.live.ui.schedule

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.briritra.live.BackendRule
import com.briritra.live.Screens
import com.briritra.live.data.MyUserInstance
import com.briritra.live.ui.login.LoginActivity
import com.briritra.live.ui.matches.SportsMatchLivingActivity
import com.briritra.live.ui.schedule.filter.ScheduleFilterActivity
import com.briritra.live.ui.schedule.fragment.MatchListFragment
import com.briritra.live.ui.schedule.search.MatchSearchActivity
import com.rendatra.live.app.R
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

/** The schedule tab's match lists, favourites, filter and search, and a match's detail. */
@RunWith(RobolectricTestRunner::class)
class ScheduleTest {
    @get:Rule
    val backend = BackendRule()

    private lateinit var activity: FragmentActivity

    @Before
    fun openSchedule() {
        MyUserInstance.setUserInfo(null)
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ScheduleFragment()).commitNow()
        Screens.waitForLayout { shownList()?.adapter?.data?.isNotEmpty() == true }
    }

    /** The list the schedule shows: the focus page's hot matches of today at first. */
    private fun shownList() = Screens.fragments(activity.supportFragmentManager)
        .filterIsInstance<MatchListFragment>().firstOrNull { it.isResumed && it.view?.isShown == true }

    private fun row(text: String): View {
        val rv = shownList()!!.mViewBinding.matchList.rvList
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { Screens.findText(it, text) != null }
    }

    @Test
    fun listsMatchesAndFavouritesOneWhenLoggedIn() {
        assertTrue(shownList()!!.adapter.data.any { it.match_id == 50001L })
        Screens.waitForLayout { Screens.findText(shownList()!!.requireView(), "曼城") != null }
        row("曼城").findViewById<View>(R.id.ivStart)!!.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        Screens.login()
        row("曼城").findViewById<View>(R.id.ivStart)!!.performClick()
        val match = shownList()!!.adapter.data.first { it.match_id == 50001L }
        Screens.waitForLayout { match.haveFavorited() }
        assertEquals(121, match.favorite_quantity)
    }

    @Test
    fun filterKeepsTheChosenCompetitions() {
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
    fun searchFindsMatchesOfAWord() {
        activity.findViewById<View>(R.id.ivSearch)!!.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        val search = Robolectric.buildActivity(MatchSearchActivity::class.java, opened).setup().get()
        val field = search.findViewById<EditText>(R.id.edtSearch)!!
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("搜索内容不能为空", Screens.lastToast())
        field.setText("勇士")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Screens.clickText(search.window.decorView, "湖人")
        assertEquals(SportsMatchLivingActivity::class.java.name, shadowOf(search).nextStartedActivity.component!!.className)
    }

    @Test
    fun aMatchOpensItsDetailWithTeamsAndScore() {
        Screens.clickText(shownList()!!.requireView(), "曼城")
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(SportsMatchLivingActivity::class.java.name, opened.component!!.className)
        val detail = Robolectric.buildActivity(SportsMatchLivingActivity::class.java, opened).setup().get()
        Screens.waitForLayout { Screens.texts(detail).containsAll(listOf("曼城", "阿森纳")) }
    }
}
