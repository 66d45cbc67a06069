/*
 * Holds the GIF and QR code directory paths, built once under the app's internal files directory,
 * each ending in a slash.
 */
package com.briritra.live.base;

import android.os.Environment;

import com.briritra.live.LiveApp;

public final class StoragePaths {
    public static final String gifDir;
    public static final String qrcodeDir;

    static {
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        String privateDir = LiveApp.context.getFilesDir().getAbsolutePath();
        gifDir = privateDir + "/gif/";
        qrcodeDir = privateDir + "/qrcode/";
    }
}
