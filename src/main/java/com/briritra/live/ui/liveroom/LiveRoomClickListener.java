/*
 * Provides two shared, stateless click listeners that pass only the clicked view to a static
 * handler, since no owner is stored. Kind 0 calls FloatPlayerWindow.onCloseClick and any other
 * kind calls PersonalInformationActivity.onCopyIdClick.
 */
package com.briritra.live.ui.liveroom;

import android.view.View;

import com.briritra.live.ui.my.personal.PersonalInformationActivity;

// Shared click listener instances; the kind picks the handler.
public final class LiveRoomClickListener implements View.OnClickListener {

    public final int kind;

    /**
     * Other instances can be built, but the two constants already cover both branches of onClick.
     */
    public LiveRoomClickListener(int kind) {
        this.kind = kind;
    }

    // Forwards to FloatPlayerWindow.
    public static final LiveRoomClickListener FLOAT_WINDOW_CLICK = new LiveRoomClickListener(0);

    // Forwards to PersonalInformationActivity.
    public static final LiveRoomClickListener PROFILE_CLICK = new LiveRoomClickListener(1);

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                FloatPlayerWindow.onCloseClick(view);
                break;
            // Kind 1, and any value other than 0, reaches the copy-id handler.
            default:
                PersonalInformationActivity.onCopyIdClick(view);
                break;
        }
    }
}
