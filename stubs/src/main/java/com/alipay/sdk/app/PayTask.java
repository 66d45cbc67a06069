// Stand-in for the Alipay SDK (payment service): pays nothing; every payV2 answers "6001" (user cancelled) unless a test sets another status.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** resultStatus for a payment the user cancelled. */
    public static final String RESULT_CANCELLED = "6001";

    private static volatile String testResultStatus = RESULT_CANCELLED;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus that the next payV2 calls answer with ("9000" for paid). */
    public static void setResultStatusForTest(String resultStatus) {
        testResultStatus = resultStatus == null ? RESULT_CANCELLED : resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status = testResultStatus;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", RESULT_CANCELLED.equals(status) ? "用户取消" : "");
        return result;
    }

    public String getVersion() {
        return "stand-in";
    }
}
