package com.briritra.live.ui.news

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.briritra.live.BackendRule
import com.briritra.live.Screens
import com.briritra.live.ui.news.detail.ActivityNewsDetail
import com.briritra.live.ui.news.newsnotice.ActivityNotice
import com.briritra.live.ui.news.newsnotice.detail.ActivityNewsNoticeDetail
import com.google.android.material.tabs.TabLayout
import com.rendatra.live.app.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.stx.xhb.androidx.XBanner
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

    @Test
    fun categoriesAreTabsWithBannersAndEachListsItsNewsPageByPage() {
        // 20 basketball news besides the seed's one: a full page of 20 and one more
        for (i in 1..20) backend.addRow("news",
            """{"id": ${200 + i}, "category_id": 3, "title": "篮球快讯$i", "profile": "", "img": "", "banner": false}""")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        val news = NewsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, news).commitNow()
        val tabs = activity.findViewById<TabLayout>(R.id.tab)!!
        Screens.waitForLayout { tabs.tabCount == 3 }
        assertEquals(listOf("头条", "足球", "篮球"), (0 until 3).map { tabs.getTabAt(it)!!.text.toString() })
        // the server's two banner news in the header of the first category
        Screens.waitForLayout { activity.findViewById<XBanner>(R.id.xb_ad)?.realCount == 2 }

        tabs.getTabAt(2)!!.select()
        val basketball = Screens.fragments(news.childFragmentManager).filterIsInstance<NewsListFragment>()
            .single { (it.requireArguments().getSerializable("categoryBean") as com.briritra.live.ui.news.bean.NewsCategory).id == 3 }
        val adapter = basketball.binding!!.rvList.adapter as NewsListAdapter
        Screens.waitForLayout { adapter.getItemsCount() == 20 && Screens.findText(basketball.requireView(), "CBA季后赛形势") != null }
        // the list has no footer: a pull past the end calls the layout's load-more listener
        val layout = basketball.refreshHelper.wrappedView
        (SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }.get(layout) as OnLoadMoreListener).onLoadMore(layout)
        Screens.waitForLayout { adapter.getItemsCount() == 21 }
        basketball.binding!!.rvList.scrollToPosition(20)
        Screens.waitForLayout { Screens.findText(basketball.requireView(), "篮球快讯20") != null }
    }
}
