package com.briritra.live.ui.news

import androidx.fragment.app.FragmentActivity
import com.briritra.live.BackendRule
import com.briritra.live.Screens
import com.briritra.live.ui.news.detail.ActivityNewsDetail
import com.briritra.live.ui.news.newsnotice.ActivityNotice
import com.briritra.live.ui.news.newsnotice.detail.ActivityNewsNoticeDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** News lists by category from the server; an item opens its detail; notices open theirs. */
@RunWith(RobolectricTestRunner::class)
class NewsTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun newsListOpensTheDetail() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, NewsFragment()).commitNow()
        val root = activity.window.decorView
        // the first category (头条) lists its news under the banner header
        Screens.clickText(root, "湖人三连胜")
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ActivityNewsDetail::class.java.name, opened.component!!.className)
        assertEquals(102, opened.getIntExtra("id", 0))

        val detail = Robolectric.buildActivity(ActivityNewsDetail::class.java, opened).setup().get()
        Screens.waitForLayout { Screens.texts(detail).contains("湖人三连胜") }
        val html = shadowOf(detail.binding.webView).lastLoadDataWithBaseURL.data
        assertTrue(html, html.isNotEmpty())
    }

    @Test
    fun noticesOpenTheirDetail() {
        val notices = Robolectric.buildActivity(ActivityNotice::class.java).setup().get()
        // newest first
        Screens.waitForLayout { Screens.findText(notices.window.decorView, "平台维护公告") != null }
        Screens.clickText(notices.window.decorView, "新赛季活动上线")
        val opened = shadowOf(notices).nextStartedActivity
        assertEquals(ActivityNewsNoticeDetail::class.java.name, opened.component!!.className)
        val detail = Robolectric.buildActivity(ActivityNewsNoticeDetail::class.java, opened).setup().get()
        Screens.waitForLayout { Screens.texts(detail).contains("新赛季活动上线") }
    }
}
