package com.briritra.live.ui.liveroom.chat

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.briritra.live.BackendRule
import com.briritra.live.Screens
import com.briritra.live.im.bean.LiveMessage
import com.briritra.live.ui.liveroom.chat.gift.GiftTipsItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.util.concurrent.ConcurrentLinkedQueue

/** The live room's gift queues: the big animation moves on past a broken file; a cancelled gift tip stays idle. */
@RunWith(RobolectricTestRunner::class)
class GiftQueueTest {
    @get:Rule
    val backend = BackendRule()

    private val activity by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }

    private fun gift(id: String) = LiveMessage().apply {
        giftid = id
        title = "鲜花"
        count = "1"
        hit = 1
    }

    @Test
    fun aGiftFileThatFailsToParsePlaysTheNextQueuedGift() {
        val view = GiftAnimationView(activity, FrameLayout(activity))
        val shown = ArrayList<LiveMessage>()
        view.listener = GiftAnimationView.OnGiftListener { shown.add(it) }
        // an svga gift is being decoded and another gift waits behind it
        view.playing = true
        val next = gift("2")
        view.messageQueue.offer(next)
        GiftSvgaParseCallback(view, File.createTempFile("gift", ".svga")).onError("bad file", Exception("bad file"))
        Screens.frames(100)
        assertEquals(listOf(next), shown)
    }

    @Test
    fun aCancelledTipStaysIdleFromEachStepOfItsShow() {
        // frames come only as the test moves the clock, so each step of the show can be reached
        ShadowChoreographer.setPaused(true)
        val queue = ConcurrentLinkedQueue<LiveMessage>()
        val tips = GiftTipsItem(activity, queue)
        activity.findViewById<ViewGroup>(android.R.id.content)!!.addView(tips.root)
        // cancelled while sliding in (state 1), during the count pulse after it, and while hiding with a gift queued (state 3)
        for ((at, queued) in listOf(100L to false, 700L to false, 2800L to true)) {
            tips.showGiftTipsAnim(gift("1"))
            // the show starts once the sender's avatar is settled (here it fails: there is none)
            Screens.waitFor { Screens.frames(10); tips.isShowingState == 1 }
            Screens.frames(at)
            if (queued) {
                assertEquals(3, tips.isShowingState)
                tips.showGiftTipsAnim(gift("2"))
            }
            tips.cancelAllAnim()
            repeat(40) {
                Screens.frames(100)
                assertTrue("busy ${it * 100} ms after a cancel at $at ms", tips.isFree())
            }
        }
    }
}
