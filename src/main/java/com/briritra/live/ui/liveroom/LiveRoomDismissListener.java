/*
 * Relays a dialog dismissal to a static handler on the screen that owns the dialog, passing that
 * owner and the DialogInterface. The owner is typed Object and cast per kind. Kind 0 needs a
 * LiveRoomActivity, 1 a ChatFragment, 2 an ActivityVideo and any other value a MyInfoFragment. A
 * mismatch throws ClassCastException at dismiss time, not at construction.
 */
package com.briritra.live.ui.liveroom;

import android.content.DialogInterface;

import com.briritra.live.ui.liveroom.chat.ChatFragment;
import com.briritra.live.ui.matches.fragment.basketball.roulette.ActivityVideo;
import com.briritra.live.ui.my.MyInfoFragment;

// Dismiss listener shared by several screens; the kind picks the owner's handler.
public final class LiveRoomDismissListener implements DialogInterface.OnDismissListener {

    public final int kind;
    public final Object owner;

    public LiveRoomDismissListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0:
                LiveRoomActivity.onShareDismiss((LiveRoomActivity) owner, dialog);
                break;
            case 1:
                ChatFragment.forwardGiftDialogDismiss((ChatFragment) owner, dialog);
                break;
            case 2:
                ActivityVideo.clearShareDialog((ActivityVideo) owner, dialog);
                break;
            // The default covers kind 3 and every other unmatched value.
            default:
                MyInfoFragment.onGiftDialogDismiss((MyInfoFragment) owner, dialog);
                break;
        }
    }
}
