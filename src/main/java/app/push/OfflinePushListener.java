package app.push;

import android.util.Log;

import app.pay.OfflinePushManager;

import event.NotifyEventListener;

import java.util.Map;

public final class OfflinePushListener implements NotifyEventListener {
    @Override
    public void onNotifyEvent(String key, String value, Map<String, Object> map) {
        Log.d("b", "onNotifyEvent key = " + key + "subKey = " + value);
        // Reacts only to this key and subKey pair. A non-String "ext" value makes the cast throw.
        if ("offlinePushNotifyEvent".equals(key) && "notifyNotificationEvent" .equals(value) && map != null) {
            OfflinePushManager.handleOfflinePush((String)map.get("ext"));
        }
    }
}
