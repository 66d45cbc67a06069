/*
 * Logs every notify event and passes the map's "ext" entry to the offline push handler. This
 * happens only for the offline push notification key and subKey pair with a non-null map.
 */
package app.push;

import android.util.Log;

import app.pay.OfflinePushManager;

import event.NotifyEventListener;

import java.util.Map;

public final class OfflinePushListener implements NotifyEventListener {
    @Override
    public void onNotifyEvent(String key, String subKey, Map<String, Object> map) {
        Log.d("b", "onNotifyEvent key = " + key + "subKey = " + subKey);
        // Both strings must match exactly and the map must be present; all other events are only
        // logged.
        if ("offlinePushNotifyEvent".equals(key) && "notifyNotificationEvent" .equals(subKey) && map != null) {
            OfflinePushManager.handleOfflinePush((String)map.get("ext"));
        }
    }
}
