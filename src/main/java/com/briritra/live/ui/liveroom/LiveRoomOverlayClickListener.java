/*
 * Forwards a click to one of nine static handlers on LiveRoomActivity, picked by the kind passed
 * to the constructor, with the stored activity and the clicked view as arguments. Kinds 0 to 7
 * each have a case, and kind 8 and any other value reach onAttentionClick46 through the default.
 * Because the kind is final, each instance always calls the same handler.
 */
package com.briritra.live.ui.liveroom;

import android.view.View;

// LiveRoomActivity click listener; the kind picks the handler.
public final class LiveRoomOverlayClickListener implements View.OnClickListener {

    public final int kind;
    public final LiveRoomActivity activity;

    public LiveRoomOverlayClickListener(LiveRoomActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                LiveRoomActivity.onOrientationReloadClick(activity, view);
                break;
            case 1:
                LiveRoomActivity.onMatchDrawerClick(activity, view);
                break;
            case 2:
                LiveRoomActivity.onControllerClick24(activity, view);
                break;
            case 3:
                LiveRoomActivity.onControllerClick28(activity, view);
                break;
            case 4:
                LiveRoomActivity.onControllerClick13(activity, view);
                break;
            case 5:
                LiveRoomActivity.onControllerClick36(activity, view);
                break;
            case 6:
                LiveRoomActivity.onControllerClick14(activity, view);
                break;
            case 7:
                LiveRoomActivity.onControllerClick18(activity, view);
                break;
            // An out-of-range kind, such as 9 or -1, also ends up here instead of raising an
            // error.
            default:
                LiveRoomActivity.onAttentionClick46(activity, view);
                break;
        }
    }
}
