/*
 * Dispatches a click to a static forwarder on ChatFragment chosen by mode: 0 calls
 * forwardBindViewClick and any other value calls forwardContinueHitClick, passing the stored
 * fragment and the clicked view.
 */
package com.briritra.live.ui.liveroom.chat;

import android.view.View;

public final class ChatFragmentClickListener implements View.OnClickListener {
    public final int mode;
    public final ChatFragment fragment;

    public ChatFragmentClickListener(ChatFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ChatFragment.forwardBindViewClick(this.fragment, view);
                break;
            default:
                ChatFragment.forwardContinueHitClick(this.fragment, view);
        }
    }
}
