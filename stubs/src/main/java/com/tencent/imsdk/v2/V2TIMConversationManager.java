// Stand-in for Tencent IM SDK (not served, native, server-bound): unread counts of the conversations kept in process.
package com.tencent.imsdk.v2;

public class V2TIMConversationManager {
    V2TIMConversationManager() {
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        long total = V2TIMManager.getInstance().totalUnread();
        if (callback != null) {
            callback.onSuccess(total);
        }
    }
}
