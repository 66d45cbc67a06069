/*
 * Dispatches a click to one of eight static handlers on LiveRoomActivity, picked by the kind given
 * at construction, and passes the stored activity and the clicked view. Kinds 0 through 6 each
 * have their own case. Kind 7 and any other value, including negatives, fall through to the
 * default.
 */
package com.briritra.live.ui.liveroom;

import android.view.View;

// LiveRoomActivity click listener; the kind picks the handler.
public final class LiveRoomButtonClickListener implements View.OnClickListener {

    public final int kind;
    public final LiveRoomActivity activity;

    /**
     * The kind is final, so a given instance calls the same handler on every click.
     */
    public LiveRoomButtonClickListener(LiveRoomActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                LiveRoomActivity.onLoginTipsClick(activity, view);
                break;
            case 1:
                LiveRoomActivity.onControllerClick22(activity, view);
                break;
            case 2:
                LiveRoomActivity.onControllerClick26(activity, view);
                break;
            case 3:
                LiveRoomActivity.onControllerClick30(activity, view);
                break;
            case 4:
                LiveRoomActivity.onControllerClick34(activity, view);
                break;
            case 5:
                LiveRoomActivity.onControllerClick38(activity, view);
                break;
            case 6:
                LiveRoomActivity.onControllerClick16(activity, view);
                break;
            // Catches kind 7 and every unmatched value, so an out-of-range kind calls
            // onControllerClick20 rather than throwing.
            default:
                LiveRoomActivity.onControllerClick20(activity, view);
                break;
        }
    }
}
