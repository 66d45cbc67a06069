/*
 * Click listener for the gift and backpack dialog fragment that forwards each click to one of two
 * static forwarders on that fragment, chosen by the action code.
 */
package com.briritra.live.ui.liveroom.chat.dialog;

import android.view.View;

public final class GiftBackpackClickListener implements View.OnClickListener {

    public final int action;

    public final GiftBackpackDialogFragment fragment;

    public GiftBackpackClickListener(GiftBackpackDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action){
            case 0:
                GiftBackpackDialogFragment.forwardHideCountPicker(this.fragment,
                        v);
                break;
            // Any action other than 0 opens the mall.
            default:
                GiftBackpackDialogFragment.forwardOpenMall(this.fragment,
                        v);
                break;
        }
    }
}
