/*
 * Sends a dialog's dismiss event, with the target and the dialog interface, to a static handler
 * chosen by type.
 */
package com.briritra.live.ui.dialog;

import android.content.DialogInterface;

import com.briritra.live.ui.liveroom.LiveRoomActivityV2;
import com.briritra.live.ui.video.VideoListFragment;

public final class DismissDispatcher implements DialogInterface.OnDismissListener {

    public final int type;

    public final Object target;

    public DismissDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Types 0, 1 and 2 go to an init-permission dialog, a login-guide dialog and a live-room
        // screen, and any other value goes to the video list adapter. target is cast only at
        // dismiss time, so it must be an instance of the class its type names.
        switch (this.type) {
            case 0:
                InitPermissionDialog.handleDismiss((InitPermissionDialog) this.target, dialogInterface);
                return;
            case 1:
                LiveGuideLoginDialog.handleDismiss((LiveGuideLoginDialog) this.target, dialogInterface);
                return;
            case 2:
                LiveRoomActivityV2.handleDismiss((LiveRoomActivityV2) this.target, dialogInterface);
                return;
            default:
                VideoListFragment.VideoAdapter.handleDismiss((VideoListFragment.VideoAdapter) this.target, dialogInterface);
                return;
        }
    }
}
