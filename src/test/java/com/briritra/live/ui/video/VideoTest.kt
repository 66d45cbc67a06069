package com.briritra.live.ui.video

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.briritra.live.BackendRule
import com.briritra.live.Screens
import com.briritra.live.ui.matches.fragment.basketball.roulette.ActivityVideo
import com.briritra.live.ui.matches.fragment.basketball.roulette.ActivityVideoSearch
import com.rendatra.live.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The video search of the videos tab: hot rank, a word finds videos, history kept and cleared. */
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
