/*
 * Dispatches a click to one of seven static handlers on LiveRoomActivityV2, picked by the kind
 * given to the constructor, and forwards the stored activity and the clicked view. Kinds 0 to 5
 * each have a case, and kind 6 or any other value falls to onControllerClick3.
 */
package com.briritra.live.ui.liveroom;

import android.view.View;

// LiveRoomActivityV2 click listener; the kind picks the handler.
public final class LiveRoomV2ButtonClickListener implements View.OnClickListener {

    public final int kind;
    public final LiveRoomActivityV2 activity;

    public LiveRoomV2ButtonClickListener(LiveRoomActivityV2 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * The final kind means every click on a given instance reaches the same handler.
     */
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                LiveRoomActivityV2.onLoginTipsClick(activity, view);
                break;
            case 1:
                LiveRoomActivityV2.onCastClick(activity, view);
                break;
            case 2:
                LiveRoomActivityV2.onControllerClick1(activity, view);
                break;
            case 3:
                LiveRoomActivityV2.onBackPressedClick(activity, view);
                break;
            case 4:
                LiveRoomActivityV2.onLockClick(activity, view);
                break;
            case 5:
                LiveRoomActivityV2.onControllerClick2(activity, view);
                break;
            // Unmatched kinds, including 6 and negatives, all call onControllerClick3.
            default:
                LiveRoomActivityV2.onControllerClick3(activity, view);
                break;
        }
    }
}
