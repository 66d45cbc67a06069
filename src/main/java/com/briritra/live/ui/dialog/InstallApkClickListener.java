/*
 * Starts installing the APK held in VersionUpdateDialog's static downloadedFile; clicks before
 * that file is set do nothing.
 */
package com.briritra.live.ui.dialog;

import android.view.View;

import com.briritra.live.utils.SystemUtil;

public final class InstallApkClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        if (VersionUpdateDialog.downloadedFile != null) {
            SystemUtil.installApk(view.getContext(), VersionUpdateDialog.downloadedFile);
        }
    }
}
