/*
 * Dispatches a click to one of eight static handlers on LiveRoomActivity according to the kind
 * fixed at construction, handing over the stored activity and the clicked view. Kinds 0 to 6 have
 * their own case, and kind 7 together with any other value goes to onControllerClick19.
 */
package com.briritra.live.ui.liveroom;

import android.view.View;

// LiveRoomActivity click listener; the kind picks the handler.
public final class LiveRoomPanelClickListener implements View.OnClickListener {

    public final int kind;
    public final LiveRoomActivity activity;

    public LiveRoomPanelClickListener(LiveRoomActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * The switch reads the final kind field, so one instance never changes target between clicks.
     */
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                LiveRoomActivity.onLoginTipsClick2(activity, view);
                break;
            case 1:
                LiveRoomActivity.onRouletteClick(activity, view);
                break;
            case 2:
                LiveRoomActivity.onControllerClick12(activity, view);
                break;
            case 3:
                LiveRoomActivity.onControllerClick29(activity, view);
                break;
            case 4:
                LiveRoomActivity.onControllerClick32(activity, view);
                break;
            case 5:
                LiveRoomActivity.onControllerClick37(activity, view);
                break;
            case 6:
                LiveRoomActivity.onControllerClick15(activity, view);
                break;
            // The default has no range check, so a kind such as 12 still calls
            // onControllerClick19.
            default:
                LiveRoomActivity.onControllerClick19(activity, view);
                break;
        }
    }
}
