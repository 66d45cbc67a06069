// Stand-in for Tencent IM SDK (not served, native, server-bound): whole messages as they arrive.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
