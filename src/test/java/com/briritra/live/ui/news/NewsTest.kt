package com.briritra.live.ui.news

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.briritra.live.BackendRule
import com.briritra.live.Screens
import com.briritra.live.ui.news.detail.ActivityNewsDetail
import com.briritra.live.ui.news.newsnotice.ActivityNotice
import com.briritra.live.ui.news.newsnotice.detail.ActivityNewsNoticeDetail
import com.rendatra.live.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** News lists by category from the server; an item opens its detail with the recommended news. */
@RunWith(RobolectricTestRunner::class)
class NewsTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun newsListOpensTheDetailWithRecommendedNews() {
        // NewsFragment is opened by nothing in the app, so it is hosted as the expert tab's test hosts it
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, NewsFragment()).commitNow()
        // the first category (头条) lists its news under the banner header
        Screens.waitForLayout { (activity.findViewById<RecyclerView>(R.id.rv_list)?.adapter?.itemCount ?: 0) >= 3 }
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)!!
        list.scrollToPosition(2)
        Screens.clickText(list, "湖人三连胜")
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ActivityNewsDetail::class.java.name, opened.component!!.className)
        assertEquals(102, opened.getIntExtra("id", 0))

        val detail = Robolectric.buildActivity(ActivityNewsDetail::class.java, opened).setup().visible().get()
        Screens.waitForLayout { Screens.texts(detail).contains("湖人三连胜") }
        val webView = detail.binding.webView
        assertTrue(shadowOf(webView).lastLoadDataWithBaseURL.data.isNotEmpty())
        // the page finished loading: the recommended news follow
        shadowOf(webView).webChromeClient.onProgressChanged(webView, 100)
        Screens.waitForLayout { Screens.findText(detail.binding.recyclerView, "曼城锁定榜首") != null }
    }

    @Test
    fun headerMoreLinkListsTheNoticesAndOpensOne() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, NewsFragment()).commitNow()
        Screens.waitForLayout { activity.findViewById<android.view.View>(R.id.tv_notice_more) != null }
        activity.findViewById<android.view.View>(R.id.tv_notice_more)!!.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ActivityNotice::class.java.name, opened.component!!.className)
        // the 公告 tab: the server's notices, newest first
        val notices = Robolectric.buildActivity(ActivityNotice::class.java, opened).setup().visible().get()
        Screens.waitForLayout { Screens.findText(notices.window.decorView, "新赛季活动上线") != null }
        Screens.clickText(notices.window.decorView, "新赛季活动上线")
        assertEquals(ActivityNewsNoticeDetail::class.java.name, shadowOf(notices).nextStartedActivity.component!!.className)
    }
}
