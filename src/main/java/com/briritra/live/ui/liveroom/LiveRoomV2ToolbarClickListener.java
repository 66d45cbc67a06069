/*
 * Dispatches a click to one of eight static handlers on LiveRoomActivityV2, picked by the kind
 * supplied at construction, and forwards the stored activity and the clicked view. Kinds 0 through
 * 6 map to their own case, and kind 7 or any other value falls to onControllerClick11.
 */
package com.briritra.live.ui.liveroom;

import android.view.View;

// LiveRoomActivityV2 click listener; the kind picks the handler.
public final class LiveRoomV2ToolbarClickListener implements View.OnClickListener {

    public final int kind;
    public final LiveRoomActivityV2 activity;

    public LiveRoomV2ToolbarClickListener(LiveRoomActivityV2 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * The switch reads the final kind field, so an instance's target never changes between clicks.
     */
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                LiveRoomActivityV2.onPortraitReloadClick(activity, view);
                break;
            case 1:
                LiveRoomActivityV2.onMatchDrawerClick2(activity, view);
                break;
            case 2:
                LiveRoomActivityV2.onControllerClick7(activity, view);
                break;
            case 3:
                LiveRoomActivityV2.onControllerClick8(activity, view);
                break;
            case 4:
                LiveRoomActivityV2.onShareMenuClick(activity, view);
                break;
            case 5:
                LiveRoomActivityV2.onControllerClick9(activity, view);
                break;
            case 6:
                LiveRoomActivityV2.onControllerClick10(activity, view);
                break;
            // Unmatched kinds, including 7 and negatives, all call onControllerClick11.
            default:
                LiveRoomActivityV2.onControllerClick11(activity, view);
                break;
        }
    }
}
