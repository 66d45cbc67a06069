// Stand-in for Tencent IM SDK (not served, native, server-bound): keeps the push config it is given (there is no push server here).
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    private V2TIMOfflinePushConfig config;

    V2TIMOfflinePushManager() {
    }

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        this.config = config;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public V2TIMOfflinePushConfig getOfflinePushConfig() {
        return config;
    }
}
