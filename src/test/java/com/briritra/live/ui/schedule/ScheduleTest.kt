package com.briritra.live.ui.schedule

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.briritra.live.BackendRule
import com.briritra.live.Screens
import com.briritra.live.data.MyUserInstance
import com.briritra.live.ui.schedule.filter.ScheduleFilterActivity
import com.briritra.live.ui.schedule.fragment.MatchListFragment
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

/** The schedule tab's filter keeps the chosen competitions in the shown list. */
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
}
