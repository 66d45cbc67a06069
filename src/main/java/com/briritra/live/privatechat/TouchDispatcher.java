/*
 * Sends touch events to a static handler on one of three fragments, chosen by type: 0 for private
 * chat, 1 for the expert filter popup, and any other value for playback. The handler's boolean is
 * returned unchanged, so the handler decides whether the event is consumed.
 */
package com.briritra.live.privatechat;

import android.view.MotionEvent;
import android.view.View;

import com.briritra.live.base.BaseFragment2;
import com.briritra.live.ui.expertplan.ExpertFragment;
import com.briritra.live.ui.video.PlayBackFragment;

// Shared touch listener; type selects which fragment handler receives the event.
public final class TouchDispatcher implements View.OnTouchListener {
    public final int type;
    /**
     * Must be the fragment subclass named in the matching case, or the cast in onTouch fails.
     */
    public final BaseFragment2 fragment;

    public TouchDispatcher(BaseFragment2 fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                return PrivateChatFragment.onChatListTouch((PrivateChatFragment) this.fragment, view, motionEvent);
            case 1:
                return ExpertFragment.onFilterPopupTouch((ExpertFragment) this.fragment, view, motionEvent);
            default:
                return PlayBackFragment.handleFilterTouch((PlayBackFragment) this.fragment, view, motionEvent);
        }
    }
}
