/*
 * Forwards a click to one of ten static handlers on LiveRoomActivityV2, picked by the kind set at
 * construction, with the stored activity and the clicked view as arguments. Kinds 0 to 8 each have
 * a case, and kind 9 and any other value reach onRouletteClick through the default. Because the
 * kind is final, a given instance always calls one handler.
 */
package com.briritra.live.ui.liveroom;

import android.view.View;

// LiveRoomActivityV2 click listener; the kind picks the handler.
public final class LiveRoomV2OverlayClickListener implements View.OnClickListener {

    public final int kind;
    public final LiveRoomActivityV2 activity;

    public LiveRoomV2OverlayClickListener(LiveRoomActivityV2 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                LiveRoomActivityV2.onLoginTipsHide(activity, view);
                break;
            case 1:
                LiveRoomActivityV2.onAttentionClick(activity, view);
                break;
            case 2:
                LiveRoomActivityV2.onReportClick(activity, view);
                break;
            case 3:
                LiveRoomActivityV2.onControllerClick12(activity, view);
                break;
            case 4:
                LiveRoomActivityV2.onControllerClick13(activity, view);
                break;
            case 5:
                LiveRoomActivityV2.onControllerClick14(activity, view);
                break;
            case 6:
                LiveRoomActivityV2.onOrientationToggleClick(activity, view);
                break;
            case 7:
                LiveRoomActivityV2.onControllerClick15(activity, view);
                break;
            case 8:
                LiveRoomActivityV2.onControllerClick16(activity, view);
                break;
            // A kind outside 0 to 8, such as 9 or -1, ends up here rather than failing.
            default:
                LiveRoomActivityV2.onRouletteClick(activity, view);
                break;
        }
    }
}
