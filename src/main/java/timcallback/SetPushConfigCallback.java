/*
 * Reports the outcome of an offline push config call to PushLog under one tag: info on success, or
 * error with IM's code and description.
 */
package timcallback;

import com.tencent.imsdk.v2.V2TIMCallback;

import pushlog.PushLog;

/** Logs the result of giving IM the push token. */
public class SetPushConfigCallback implements V2TIMCallback {
    @Override
    public void onSuccess() {
        PushLog.i("SetPushConfigCallback", "setOfflinePushConfig success");
    }

    @Override
    public void onError(int code, String desc) {
        PushLog.e("SetPushConfigCallback", "setOfflinePushConfig error code = " + code + " desc = " + desc);
    }
}
