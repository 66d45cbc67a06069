/*
 * Sends a click to one of eight static handlers on LiveRoomActivity, picked by the kind supplied
 * at construction, and passes the stored activity and the clicked view. Kinds 0 through 6 map
 * one-to-one to cases, while kind 7 and every other value fall to onPortraitViewClick.
 */
package com.briritra.live.ui.liveroom;

import android.view.View;

// LiveRoomActivity click listener; the kind picks the handler.
public final class LiveRoomToolbarClickListener implements View.OnClickListener {

    public final int kind;
    public final LiveRoomActivity activity;

    public LiveRoomToolbarClickListener(LiveRoomActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Each branch breaks right after its call, so exactly one handler runs per click.
     */
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                LiveRoomActivity.onDrawerClick44(activity, view);
                break;
            case 1:
                LiveRoomActivity.onControllerClick23(activity, view);
                break;
            case 2:
                LiveRoomActivity.onControllerClick27(activity, view);
                break;
            case 3:
                LiveRoomActivity.onControllerClick25(activity, view);
                break;
            case 4:
                LiveRoomActivity.onLockControllerClick(activity, view);
                break;
            case 5:
                LiveRoomActivity.onControllerClick17(activity, view);
                break;
            case 6:
                LiveRoomActivity.onControllerClick21(activity, view);
                break;
            // Any kind not matched above, such as 7, 8 or -1, is treated as a portrait-view click.
            default:
                LiveRoomActivity.onPortraitViewClick(activity, view);
                break;
        }
    }
}
