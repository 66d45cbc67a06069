package com.briritra.live.network.push.notification

import android.content.Context
import app.pay.OfflinePushManager
import com.xiaomi.mipush.sdk.MiPushMessage

/**
 * What a tap on a push notification opens: the message's ext extra, as for a local push.
 */
class LiveNotificationManager {
    companion object {
        fun onXiaomiNotificationClicked(context: Context, message: MiPushMessage?) {
            OfflinePushManager.handleOfflinePush(message?.extra?.get("ext"))
        }
    }
}
