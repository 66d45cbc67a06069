/*
 * Checks how an offline push becomes a screen. A local broadcast to OfflinePushLocalReceiver and a
 * Xiaomi push message each carry an "ext" JSON whose entity names the sender, and either path must
 * start PrivateChatActivity with that sender as chatPersonBean. A SettingsActivity is opened first
 * as the screen in front. A missing or truncated ext must start nothing.
 */
package com.briritra.live.network.push

import android.content.Intent
import com.briritra.live.BackendRule
import com.briritra.live.LiveApp
import com.briritra.live.Screens
import com.briritra.live.privatechat.PrivateChatActivity
import com.briritra.live.privatechat.PrivateChatPersonBean
import com.briritra.live.ui.settings.SettingsActivity
import com.tencent.imsdk.v2.V2TIMManager
import com.xiaomi.mipush.sdk.MiPushMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OfflinePushTest {
    @get:Rule
    val backend = BackendRule()

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The sender is a string here but is read back as anchor_id 2001L, and the nickname comes back
     * as anchor_name.
     */
    private val ext = """{"entity": {"chatType": 1, "sender": "2001", "nickname": "足球解说阿强", "faceUrl": ""}}"""

    /** The screen the user is on when the push comes. */
    @Before
    fun openAScreen() {
        Robolectric.buildActivity(SettingsActivity::class.java).setup()
    }

    /**
     * Pops the next started activity and fails unless it is PrivateChatActivity, then returns its
     * parcelled person. Each call consumes one entry of the shadow's queue.
     */
    private fun openedChat(): PrivateChatPersonBean {
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(PrivateChatActivity::class.java.name, opened.component!!.className)
        return opened.getParcelableExtra("chatPersonBean")!!
    }

    @Test
    fun localPushBroadcastOpensThePrivateChatOfItsSender() {
        app.sendBroadcast(Intent(app, OfflinePushLocalReceiver::class.java).putExtra("ext", ext))
        Screens.waitFor { true }
        val person = openedChat()
        assertEquals(2001L, person.anchor_id)
        assertEquals("足球解说阿强", person.anchor_name)

        // a push without ext opens nothing
        app.sendBroadcast(Intent(app, OfflinePushLocalReceiver::class.java))
        Screens.waitFor { true }
        // Null here means nothing was started after the first chat, because openedChat already
        // consumed that entry.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun startRegistersWithXiaomiPushAndATappedNotificationOpensWhatItsExtNames() {
        // Clearing the config first makes the wait below prove that initCreate itself registered
        // for push.
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(null, null)
        LiveApp.initCreate()
        Screens.waitFor { V2TIMManager.getOfflinePushManager().offlinePushConfig != null }
        // A non-empty token is taken as the sign that registration went through.
        assertTrue(V2TIMManager.getOfflinePushManager().offlinePushConfig.token.isNotEmpty())

        // a tapped notification, as the push service hands it to the app's receiver
        fun tapped(ext: String) = app.sendBroadcast(Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").setPackage(app.packageName)
            .putExtra("key_message", MiPushMessage().apply { extra["ext"] = ext }))
        tapped(ext)
        Screens.waitFor { true }
        assertEquals(2001L, openedChat().anchor_id)
        // A truncated ext is not valid JSON, and it must start nothing, just as a missing ext
        // does.
        tapped("{\"entity\": ")
        Screens.waitFor { true }
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
