// Stand-in for Tencent IM SDK (not served, native, server-bound): a callback with no value.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
