/*
 * Turns system connectivity broadcasts into two callbacks, one for a usable network and one for
 * none. Callers go through regist, which uses registReceiver to build the receiver and register it
 * for CONNECTIVITY_ACTION. When a lifecycle owner is given, an observer unregisters the receiver
 * on ON_DESTROY. Without an owner, the caller keeps the returned receiver.
 */
package com.briritra.live.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 描述：网络状态变化监听器
 */
class NetworkChangeReceiver(
    val onNetConnected: () -> Unit,
    val onNetDisconnected: () -> Unit
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The network counts as connected only when there is an active network and it reports
        // itself available. A null active network, or one that is not available, both go to
        // onNetDisconnected.
        if (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isAvailable) {
            onNetConnected()
        } else {
            onNetDisconnected()
        }
    }

    companion object {
        private fun registReceiver(
            context: Context,
            connectedBlock: () -> Unit,
            disconnectedBlock: () -> Unit
        ): NetworkChangeReceiver {
            val receiver = NetworkChangeReceiver(connectedBlock, disconnectedBlock)
            context.registerReceiver(
                receiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
            return receiver
        }

        /**
         * This takes disconnectedBlock before connectedBlock, the reverse of registReceiver and
         * the constructor, so a trailing lambda passes the connected handler. Swapping the
         * arguments here would invert both callbacks. It returns null only for an owner that is
         * already destroyed.
         */
        fun regist(
            context: Context,
            lifecycleowner: LifecycleOwner? = null,
            disconnectedBlock: () -> Unit,
            connectedBlock: () -> Unit
        ): NetworkChangeReceiver? {
            val lifecycle = lifecycleowner?.lifecycle
            // An owner that is already destroyed gets no receiver at all.
            if (lifecycle?.currentState == Lifecycle.State.DESTROYED) return null
            // Without an owner the receiver is returned, for the caller to unregister.
            if (lifecycle == null) {
                return registReceiver(context, connectedBlock, disconnectedBlock)
            } else {
                val receiver = registReceiver(context, connectedBlock, disconnectedBlock)
                // Unregister automatically when the owner is destroyed
                lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            context.unregisterReceiver(receiver)
                        }
                    }
                })
                return receiver
            }
        }
    }
}
