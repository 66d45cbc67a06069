/*
 * Tests for the talent-list screen. The first test reaches it the way a user does, through the
 * home fragment's icon, then checks the weekly and monthly ranks, the rules dialog and following
 * an anchor from the list. The second test builds the screen directly at a fixed size to check
 * that the title bar made in code fits its texts. followedAnchors asks the server through
 * NetworkDataSource, so a follow is confirmed on the server and not only in the view.
 */
package com.briritra.live.ui.talentlist

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.briritra.live.BackendRule
import com.briritra.live.Screens
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.ui.homepage.HomeFragment
import com.rendatra.live.app.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The talent list, opened from the home page's icon. */
@RunWith(RobolectricTestRunner::class)
class TalentListTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * runBlocking waits for the suspending request. A null data or list gives an empty result, and
     * anchors without an id are dropped.
     */
    private fun followedAnchors(): List<Long> = runBlocking {
        NetworkDataSource.getAttentAnchors().data?.list.orEmpty().mapNotNull { it.anchor?.id }
    }

    @Test
    fun ranksByTypeAndDateShowRulesAndFollowFromTheList() {
        Screens.login()
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow adds the fragment at once, so its views can be found on the next line.
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, HomeFragment()).commitNow()
        val icon = home.findViewById<android.view.View>(R.id.iv_talent_list)!!
        // the icon gets its click listener and visibility only when the user config has come
        Screens.waitFor { icon.hasOnClickListeners() }
        assertEquals(android.view.View.VISIBLE, icon.visibility)
        icon.performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(TalentListActivity::class.java.name, started.component!!.className)
        val talent = Robolectric.buildActivity(TalentListActivity::class.java, started).setup().get()
        val decor = talent.window.decorView
        // the first tab ranks bettors by the week
        Screens.waitForLayout { Screens.findText(decor, "球迷小王") != null }
        // The first tab's rank label names the weekly ranking.
        assertEquals("周榜", talent.findViewById<TextView>(R.id.tv_rank)!!.text.toString())

        Screens.clickText(decor, "规则")
        // The rules text opens a dialog, and the latest one shown is that dialog.
        val rules = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        Screens.waitFor { Screens.findText(rules.window!!.decorView, "竞猜达人榜按本周竞猜金额排名") != null }
        rules.dismiss()

        // the anchor tab ranks by fans; its top anchor is followed from the list
        talent.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)!!.getTabAt(1)!!.select()
        // Switching to the anchor tab reloads the list, so the test waits until the anchor's name
        // sits in tv_name1, the top slot of the header.
        Screens.waitForLayout { Screens.findText(decor, "足球解说阿强")?.id == R.id.tv_name1 }
        assertEquals("月榜", talent.findViewById<TextView>(R.id.tv_rank)!!.text.toString())
        var header = Screens.findText(decor, "足球解说阿强")!!.parent as android.view.View
        // Walks up the parents from the name until it reaches the view that holds iv_follow1, the
        // follow button next to that top anchor.
        while (header.findViewById<android.view.View>(R.id.iv_follow1) == null) header = header.parent as android.view.View
        header.findViewById<android.view.View>(R.id.iv_follow1)!!.performClick()
        // Polls the server's follow list until anchor 2001 is in it.
        Screens.waitFor { followedAnchors().contains(2001L) }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theCodeBuiltBarHoldsItsWholeTitleBelowTheStatusBar() {
        // visible() attaches the window, so views get real sizes that the checks below can
        // compare.
        val talent = Robolectric.buildActivity(TalentListActivity::class.java).setup().visible().get()
        Screens.waitForLayout { Screens.findText(talent.window.decorView, "规则") != null }
        for (text in listOf(talent.getString(R.string.string_talent_list), "规则")) {
            val view = Screens.findText(talent.window.decorView, text)!!
            val bar = view.parent as android.view.View
            // Each title text must be at least as tall as its text layout, start below the bar's
            // top padding and end within the bar's height.
            assertTrue(text, view.height >= view.layout.height && view.top >= bar.paddingTop && view.bottom <= bar.height)
        }
    }
}
