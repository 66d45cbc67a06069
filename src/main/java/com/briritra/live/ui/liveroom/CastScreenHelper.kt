/*
 * Shows the casting panel inside a `fl_cast_screen` container and reports when a stream can be
 * cast. `init` forwards to `startFragmentUI`. That method builds one `CastScreenFragment` per
 * helper, resets its count and then adds it under tag "fTag" or shows the copy already there.
 * `initTvicon` posts a `CastStatusEvent` when the play url contains the app's live url.
 */
package com.briritra.live.ui.liveroom

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import eventbus.EventBusHelper
import com.rendatra.live.app.R
import com.briritra.live.LiveApp
import com.briritra.live.ui.live.LiveBean
import com.briritra.live.ui.liveroom.chat.CastStatusEvent

/**
 *
 *
 * 投屏功能
 *
 */
class CastScreenHelper(con:Context) {

    /**
     * Created on the first `startFragmentUI` call and reused later, so the first call's `LiveBean`
     * stays in use.
     */
    private var castScrenntFragment:CastScreenFragment? = null
    private var context : Context = con

    private fun startFragmentUI(
        fliveBean: LiveBean,
        fm: FragmentManager
    ) {
        if (castScrenntFragment == null) {
            castScrenntFragment = CastScreenFragment(fliveBean)
        }
        castScrenntFragment?.initCountNumber()
        // Looks up the tag "fTag" to decide whether to add the panel or only show the copy already
        // attached.
        val fragment: Fragment? = fm.findFragmentByTag("fTag")
        val ft: FragmentTransaction = fm.beginTransaction()
        if (fragment == null) {
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            ft.replace(R.id.fl_cast_screen, castScrenntFragment!!, "fTag")
            // 将该Fragment添加到Back Stack
            ft.addToBackStack(null)
            ft.commit()
        } else {
            ft.show(fragment)
            ft.commit()
        }
    }


    fun initTvicon(playUrl:String?){
        // A null url is treated as empty, so no event is posted.
        if(playUrl.orEmpty().contains(LiveApp.live_url)){
            // 投屏播放
            EventBusHelper.post(CastStatusEvent(true))
        }
    }

    fun init(activity: FragmentActivity,
             fliveBean: LiveBean,
             fm: FragmentManager) {

        startFragmentUI(
            fliveBean,
            fm
        )
    }

    fun onDestroy() {
    }

}
