/*
 * Groups what a file-chooser request needs across its steps: the callback that receives chosen
 * Uris, a camera output Uri and the Activity.
 */
package com.briritra.live.utils;

import android.app.Activity;
import android.net.Uri;
import android.webkit.ValueCallback;

/**
 * 文件选择状态
 */
public final class FileChooserState {
    public ValueCallback<Uri[]> filePathCallback;

    public Uri cameraUri;

    public Activity activity;

    public FileChooserState(Activity activity) {
        this.activity = activity;
    }
}
