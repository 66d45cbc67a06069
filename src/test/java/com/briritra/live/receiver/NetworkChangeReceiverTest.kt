/*
 * Registers a NetworkChangeReceiver tied to an activity and drives connectivity through
 * Robolectric's ConnectivityManager shadow. It checks that the down and up callbacks arrive in
 * that order, and that none arrive once the activity is destroyed.
 */
package com.briritra.live.receiver

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class NetworkChangeReceiverTest {

    @Test
    fun ownerHearsTheConnectionGoAndComeUntilItIsDestroyed() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val events = ArrayList<String>()
        // From the expected order, the first lambda is the one for a lost connection and the
        // second is the one for a restored connection.
        NetworkChangeReceiver.regist(activity, activity, { events += "down" }, { events += "up" })
        val connectivity = shadowOf(activity.getSystemService(ConnectivityManager::class.java))

        // With no active network the state reads as disconnected, which must add "down".
        connectivity.setActiveNetworkInfo(null)
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Broadcasts are delivered on the main looper, so it is idled before the state changes
        // again.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf("down", "up"), events)

        // After destroy, a third broadcast must leave the two recorded events unchanged.
        controller.pause().stop().destroy()
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(2, events.size)
    }
}
