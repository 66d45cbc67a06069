package com.briritra.live.databinding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import com.rendatra.live.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Bindings of several areas inflate their own layouts and find every view they bind. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingsInflateTest {
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun bindingsOfSeveralAreasFindTheirViews() {
        val main = ActivityMainBinding.inflate(inflater)
        assertEquals(R.id.nav_main, main.navMain.id)
        assertNotNull(ActionBarLayoutBinding.inflate(inflater).tvTitle)
        assertNotNull(ActivityLoginBinding.inflate(inflater).fragmentContainer)
        // SmartRefreshLayout inside, through the Support Library names in stubs/
        assertNotNull(ActivityMatchSearchBinding.inflate(inflater).edtSearch)
        // the LiteAV player view stand-in inside
        assertNotNull(ActivityLiveRoomBinding.inflate(inflater).displayLayout)
    }
}
