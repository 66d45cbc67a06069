// Stand-in for Tencent TUIOfflinePush (a source module, never published): an OEM push error.
package com.tencent.qcloud.tim.tuiofflinepush.utils;

public class TUIOfflinePushErrorBean {
    private long errorCode;
    private String errorDescription;

    public long getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(long errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }
}
