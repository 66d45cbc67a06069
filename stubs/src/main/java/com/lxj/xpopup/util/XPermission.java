// Stand-in for XPopup (not served): its permission helper, over the platform's permission check.
package com.lxj.xpopup.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class XPermission {
    private final Context context;

    private XPermission(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static XPermission create(Context context, String... permissions) {
        // Ignores the permissions, which XPermission keeps for a later request.
        return new XPermission(context);
    }

    public boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
