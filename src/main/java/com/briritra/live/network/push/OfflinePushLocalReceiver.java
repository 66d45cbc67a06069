/*
 * Receives a local broadcast and passes its ext string extra to
 * OfflinePushManager.handleOfflinePush. A null intent is only logged, while a null extra is passed
 * on as is.
 */
package com.briritra.live.network.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.pay.OfflinePushManager;

public class OfflinePushLocalReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("OfflinePushLocalReceiver", "BROADCAST_PUSH_RECEIVER intent = " + intent);
        if (intent != null) {
            String ext = intent.getStringExtra("ext");
            OfflinePushManager.handleOfflinePush(ext);
        } else {
            Log.e("OfflinePushLocalReceiver", "onReceive ext is null");
        }
    }
}
