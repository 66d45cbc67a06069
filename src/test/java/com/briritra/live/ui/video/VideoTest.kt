package com.briritra.live.ui.video

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.briritra.live.BackendRule
import com.briritra.live.Screens
import com.briritra.live.ui.matches.fragment.basketball.roulette.ActivityVideo
import com.briritra.live.ui.matches.fragment.basketball.roulette.ActivityVideoLand
import com.briritra.live.ui.matches.fragment.basketball.roulette.ActivityVideoSearch
import com.rendatra.live.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The videos tab lists videos and replays; a video plays, goes landscape, is liked and shared; search finds videos. */
@RunWith(RobolectricTestRunner::class)
class VideoTest {
    @get:Rule
    val backend = BackendRule()

    private fun videosTab(): Pair<FragmentActivity, TabVideoFragment<ViewBinding>> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = TabVideoFragment<ViewBinding>()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return activity to tab
    }

    /** Opens the replay page of the videos tab and taps a replay. */
    private fun openReplay(): Intent {
        val (activity, tab) = videosTab()
        activity.findViewById<View>(R.id.tvImportantEvent)!!.performClick()
        Screens.clickText(activity.window.decorView, "皇马vs巴萨 进球合集")
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun tabListsVideosAndReplays() {
        val (activity, _) = videosTab()
        Screens.waitForLayout { Screens.findText(activity.window.decorView, "西甲本轮五佳球") != null }
        val opened = openReplay()
        assertEquals(ActivityVideo::class.java.name, opened.component!!.className)
        assertEquals("http://video.invalid/403.mp4", opened.getStringExtra("video_url"))
    }

    @Test
    fun aVideoPlaysIsLikedSharedAndGoesLandscape() {
        val video = Robolectric.buildActivity(ActivityVideo::class.java, openReplay()).setup().get()
        assertTrue(Screens.texts(video).contains("皇马vs巴萨 进球合集"))
        Screens.clickText(video.window.decorView, "640")
        assertTrue(Screens.texts(video).contains("641"))
        video.findViewById<View>(R.id.llShare)!!.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        video.findViewById<View>(R.id.ivLand)!!.performClick()
        val opened = shadowOf(video).nextStartedActivity
        assertEquals(ActivityVideoLand::class.java.name, opened.component!!.className)
        val land = Robolectric.buildActivity(ActivityVideoLand::class.java, opened).setup().get()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, land.requestedOrientation)
    }

    @Test
    fun searchFindsVideosOfAWord() {
        val (activity, _) = videosTab()
        activity.findViewById<View>(R.id.llSearch)!!.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ActivityVideoSearch::class.java.name, opened.component!!.className)
        val search = Robolectric.buildActivity(ActivityVideoSearch::class.java, opened).setup().get()
        // the hot rank, most played first
        Screens.waitForLayout { Screens.findText(search.window.decorView, "曼城反击破门瞬间") != null }
        val field = search.findViewById<EditText>(R.id.searchEt)!!
        field.setText("湖人")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = search.findViewById<View>(R.id.rvVideo)!!
        Screens.clickText(results, "湖人绝杀三分")
        assertEquals(ActivityVideo::class.java.name, shadowOf(search).nextStartedActivity.component!!.className)
    }
}
