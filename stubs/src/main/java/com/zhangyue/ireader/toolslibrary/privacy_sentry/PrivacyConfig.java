// Stand-in for privacy_sentry's runtime (not served): records whether the user agreed to the privacy dialog.
package com.zhangyue.ireader.toolslibrary.privacy_sentry;

public class PrivacyConfig {
    private static volatile boolean agreePrivacyDialog;

    public static void setAgreePrivacyDialog(boolean agree) {
        agreePrivacyDialog = agree;
    }

    public static boolean isAgreePrivacyDialog() {
        return agreePrivacyDialog;
    }
}
