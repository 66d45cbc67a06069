/*
 * Routes touch events from a view to one of three static handlers, picked by the index given at
 * construction, and returns that handler's boolean so Android knows whether the event was
 * consumed.
 */
package com.briritra.live.groupchat;

import android.view.MotionEvent;
import android.view.View;

import com.briritra.live.ui.expertplan.ExpertFragment;
import com.briritra.live.ui.liveroom.FloatPlayerWindow;

public final class ChatWindowTouchListener implements View.OnTouchListener {

    public final int caseIndex;
    public final Object target;

    public ChatWindowTouchListener(Object target, int i) {
        this.caseIndex = i;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return switch (this.caseIndex) {
            case 0 -> ManageV2ChatFragment.onChatListTouch((ManageV2ChatFragment) this.target, view, motionEvent);
            case 1 -> ExpertFragment.onScrollViewTouch((ExpertFragment) this.target, view, motionEvent);
            // Any index other than 0 or 1 lands here, and a target that does not match its
            // branch's cast throws ClassCastException on the first touch.
            default -> FloatPlayerWindow.onWindowTouch((FloatPlayerWindow) this.target, view, motionEvent);
        };
    }
}
