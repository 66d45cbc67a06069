/*
 * Observes a lifecycle on behalf of a VersionDialog. On ON_DESTROY it cancels any running download
 * and clears the dialog's static instance reference if that reference still points at this dialog.
 */
package com.briritra.live.ui.dialog;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.briritra.live.utils.MDownloadUtil;

class VersionDialog$1 implements LifecycleEventObserver {
    public final VersionDialog dialog;

    public VersionDialog$1(VersionDialog versionDialog) {
        this.dialog = versionDialog;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            VersionDialog versionDialog = this.dialog;
            MDownloadUtil.Cancleable cancleable = versionDialog.downloadCancelable;
            // The downloading flag is reset only when a cancelable existed; with no handle, both
            // fields are left unchanged.
            if (cancleable != null) {
                cancleable.cancle();
                versionDialog.downloadCancelable = null;
                versionDialog.downloading = false;
            }
            // The identity check keeps an older dialog's destroy event from clearing a newer
            // dialog stored in instance.
            if (VersionDialog.instance == this.dialog) {
                VersionDialog.instance = null;
            }
        }
    }
}
