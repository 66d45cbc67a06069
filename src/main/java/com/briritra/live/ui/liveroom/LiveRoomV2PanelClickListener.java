/*
 * Routes a click to one of eight static handlers on LiveRoomActivityV2 according to the kind fixed
 * in the constructor, passing the stored activity and the clicked view. Kinds 0 to 6 have their
 * own case, and kind 7 along with every other value goes to onShareClick.
 */
package com.briritra.live.ui.liveroom;

import android.view.View;

// LiveRoomActivityV2 click listener; the kind picks the handler.
public final class LiveRoomV2PanelClickListener implements View.OnClickListener {

    public final int kind;
    public final LiveRoomActivityV2 activity;

    public LiveRoomV2PanelClickListener(LiveRoomActivityV2 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Exactly one handler runs per click, since each case breaks right after its call.
     */
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                LiveRoomActivityV2.onOrientationReloadClick(activity, view);
                break;
            case 1:
                LiveRoomActivityV2.onMatchDrawerClick(activity, view);
                break;
            case 2:
                LiveRoomActivityV2.onOrientationClick(activity, view);
                break;
            case 3:
                LiveRoomActivityV2.onControllerClick4(activity, view);
                break;
            case 4:
                LiveRoomActivityV2.onBackClick(activity, view);
                break;
            case 5:
                LiveRoomActivityV2.onControllerClick5(activity, view);
                break;
            case 6:
                LiveRoomActivityV2.onControllerClick6(activity, view);
                break;
            // Because nothing checks the range, a kind such as 10 is handled as a share click.
            default:
                LiveRoomActivityV2.onShareClick(activity, view);
                break;
        }
    }
}
