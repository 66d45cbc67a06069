package com.briritra.live.ui.video

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.briritra.live.BackendRule
import com.briritra.live.Screens
import com.briritra.live.data.MyUserInstance
import com.briritra.live.ui.matches.fragment.basketball.roulette.ActivityVideo
import com.briritra.live.ui.matches.fragment.basketball.roulette.ActivityVideoLand
import com.briritra.live.ui.matches.fragment.basketball.roulette.ActivityVideoSearch
import com.briritra.live.ui.my.UsersVM
import com.rendatra.live.app.R
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The videos tab lists videos and replays; a video plays, is liked, shared and goes landscape; search finds videos. */
@RunWith(RobolectricTestRunner::class)
class VideoTest {
    @get:Rule
    val backend = BackendRule()

    /** The videos tab as the main screen shows it when the server's video_switch has bit 4. */
    private fun videosTab(): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, TabVideoFragment<ViewBinding>()).commitNow()
        return activity
    }

    /** Opens the replay page of the videos tab and taps a replay. */
    private fun openReplay(activity: FragmentActivity = videosTab()): Intent {
        activity.findViewById<View>(R.id.tvImportantEvent)!!.performClick()
        Screens.clickText(activity.window.decorView, "皇马vs巴萨 进球合集")
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun tabListsVideosAndReplays() {
        val activity = videosTab()
        // the recommend page lists every category's videos, newest first
        Screens.waitForLayout { Screens.findText(activity.window.decorView, "西甲本轮五佳球") != null }
        val opened = openReplay(activity)
        assertEquals(ActivityVideo::class.java.name, opened.component!!.className)
        assertEquals("http://video.invalid/403.mp4", opened.getStringExtra("video_url"))
    }

    @Test
    fun replayListComesBackWhenTheScreenIsRecreated() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, TabVideoFragment<ViewBinding>()).commitNow()
        controller.get().findViewById<View>(R.id.tvImportantEvent)!!.performClick()
        Screens.waitForLayout { Screens.findText(controller.get().window.decorView, "皇马vs巴萨 进球合集") != null }
        // a rotation rebuilds the activity and its saved fragments, the replay list among them
        controller.recreate()
        Screens.waitForLayout { Screens.findText(controller.get().window.decorView, "皇马vs巴萨 进球合集") != null }
    }

    @Test
    fun aVideoPlaysIsLikedSharedAndGoesLandscape() {
        val video = Robolectric.buildActivity(ActivityVideo::class.java, openReplay()).setup().get()
        assertTrue(Screens.texts(video).contains("皇马vs巴萨 进球合集"))
        Screens.clickText(video.window.decorView, "640")
        assertTrue(Screens.texts(video).contains("641"))
        // the server's config gives the address to share: its request is done before the tap
        val config = video.lifecycleScope.launch { UsersVM.getUserConfig() }
        Screens.waitFor { config.isCompleted }
        assertNotNull(MyUserInstance.getUserConfig())
        video.findViewById<View>(R.id.llShare)!!.performClick()
        assertTrue((ShadowDialog.getLatestDialog() as ShareDialog).isShowing)

        video.findViewById<View>(R.id.ivLand)!!.performClick()
        val opened = shadowOf(video).nextStartedActivity
        assertEquals(ActivityVideoLand::class.java.name, opened.component!!.className)
        val land = Robolectric.buildActivity(ActivityVideoLand::class.java, opened).setup().get()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, land.requestedOrientation)
        // the landscape screen shows the video's play count
        assertEquals("8000", land.findViewById<TextView>(R.id.tvSee)!!.text.toString())
    }

    @Test
    fun searchFindsVideosAndKeepsItsHistory() {
        val activity = videosTab()
        activity.findViewById<View>(R.id.llSearch)!!.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ActivityVideoSearch::class.java.name, opened.component!!.className)
        val controller = Robolectric.buildActivity(ActivityVideoSearch::class.java, opened).setup()
        val search = controller.get()
        // the hot rank, most played first
        Screens.waitForLayout { Screens.findText(search.window.decorView, "曼城反击破门瞬间") != null }
        val field = search.findViewById<EditText>(R.id.searchEt)!!
        // an empty word is searched too, finds nothing and is kept in no history
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Screens.waitForLayout { search.findViewById<View>(R.id.llSearchEmpty)!!.isShown }
        assertNotNull(Screens.findText(search.window.decorView, "未搜到相关视频"))
        field.setText("湖人")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = search.findViewById<View>(R.id.rvVideo)!!
        Screens.clickText(results, "湖人绝杀三分")
        assertEquals(ActivityVideo::class.java.name, shadowOf(search).nextStartedActivity.component!!.className)
        controller.pause().stop().destroy()

        // the word is kept for the next search, and clearing empties the history
        val again = Robolectric.buildActivity(ActivityVideoSearch::class.java, opened).setup().get()
        val history = again.findViewById<View>(R.id.rvHistory)!!
        Screens.waitForLayout { Screens.findText(history, "湖人") != null }
        again.findViewById<View>(R.id.tvClear)!!.performClick()
        Screens.waitForLayout { Screens.findText(history, "湖人") == null }
        assertNotNull(Screens.findText(history, "暂无搜索记录"))
    }
}
