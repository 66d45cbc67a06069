// Stand-in for Tencent TUICore (not served): its application-context holder, filled at start as TUICore's init provider would.
package com.tencent.qcloud.tuicore;

import android.content.Context;

public class TUIConfig {
    private static Context appContext;

    public static Context getAppContext() {
        if (appContext == null) {
            try {
                appContext = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException ignored) {
            }
        }
        return appContext;
    }

    public static void setAppContext(Context context) {
        appContext = context;
    }
}
