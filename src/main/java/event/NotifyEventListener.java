package event;

import java.util.Map;

/**
 * Listener of the offline push plugin's notify events (key, subKey, parameters).
 */
public interface NotifyEventListener {
    void onNotifyEvent(String key, String subKey, Map<String, Object> param);
}
