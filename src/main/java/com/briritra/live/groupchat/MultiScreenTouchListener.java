/*
 * Routes touch events from several screens to static handlers chosen by the index given at
 * construction, returning the handler's boolean so Android knows whether the touch was consumed.
 */
package com.briritra.live.groupchat;

import android.view.MotionEvent;
import android.view.View;

import com.briritra.live.ui.expertplan.ExpertFragment;
import com.briritra.live.ui.liveroom.LiveRoomActivity;
import com.briritra.live.ui.liveroom.LiveRoomActivityV2;
import com.briritra.live.ui.liveroom.chat.ChatFragment;
import com.briritra.live.ui.matches.fragment.basketball.BasketballMenberFragment;
import com.briritra.live.view.chat.ChatInput;

public final class MultiScreenTouchListener implements View.OnTouchListener {

    /**
     * Values 0 to 5 select named branches; 6 and any other value go to the ChatInput handler.
     */
    public final int caseIndex;
    public final Object target;

    public MultiScreenTouchListener(Object target, int i) {
        this.caseIndex = i;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return switch (this.caseIndex) {
            case 0 -> GroupChatFragment.onChatListTouch((GroupChatFragment) this.target, view, motionEvent);
            case 1 -> ExpertFragment.onCompSelectorTouch((ExpertFragment) this.target, view, motionEvent);
            case 2 -> LiveRoomActivity.onControllerTouch25((LiveRoomActivity) this.target, view, motionEvent);
            case 3 -> LiveRoomActivityV2.onControllerTouch((LiveRoomActivityV2) this.target, view, motionEvent);
            case 4 -> ChatFragment.forwardListTouch((ChatFragment) this.target, view, motionEvent);
            // Index 5 calls a handler declared on BasketballMenberFragment.LeftAdapter, with the
            // target cast to BasketballMenberFragment itself.
            case 5 -> BasketballMenberFragment.LeftAdapter.onTouchStopScroll((BasketballMenberFragment) this.target, view, motionEvent);
            // Default expects a ChatInput target; any other type throws ClassCastException on the
            // first touch.
            default -> ChatInput.onInputTouch((ChatInput) this.target, view, motionEvent);
        };
    }
}
