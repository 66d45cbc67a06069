package com.briritra.live.ui.homepage

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.briritra.live.BackendRule
import com.briritra.live.Screens
import com.briritra.live.ui.front.bean.LiveCategoryBean
import com.briritra.live.ui.homepage.search.SearchActivity
import com.briritra.live.ui.live.LiveBean
import com.briritra.live.ui.liveroom.LiveRoomActivity
import com.briritra.live.ui.liveroom.LiveRoomActivityV2
import com.rendatra.live.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Shows the live list of a category as the home tab does and taps its item at position: the intent it starts. */
fun openLiveFromHomeList(category: Int, position: Int): Intent {
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    val fragment = LiveListFragment().apply {
        arguments = Bundle().apply { putSerializable("liveBean", LiveCategoryBean().apply { id = category; this.category = category }) }
    }
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    val adapter = { fragment.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_list)!!.adapter as LiveListAdapter }
    Screens.waitFor { adapter().data.size > position }
    adapter().getOnItemClickListener()!!.onItemClick(adapter(), fragment.requireView(), position)
    return shadowOf(activity).nextStartedActivity
}

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun liveListOpensTheRoomOfItsPlatform() {
        val first = openLiveFromHomeList(1, 0)
        assertEquals(LiveRoomActivity::class.java.name, first.component!!.className)
        assertEquals("英超 曼城 vs 阿森纳", (first.getSerializableExtra(LiveRoomActivity.KEY_LIVE) as LiveBean).title)
        // the platform 3 live of the football list opens the second room
        val second = openLiveFromHomeList(1, 1)
        assertEquals(LiveRoomActivityV2::class.java.name, second.component!!.className)
    }
}
