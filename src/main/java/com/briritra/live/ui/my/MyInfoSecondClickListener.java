/*
 * Forwards a click and its view to one of two static MyInfoFragment handlers, chosen by the
 * selector given at construction.
 */
package com.briritra.live.ui.my;

import android.view.View;

public final class MyInfoSecondClickListener implements View.OnClickListener {
    public final MyInfoFragment fragment;
    public final int selector;

    public MyInfoSecondClickListener(MyInfoFragment myInfoFragment, int i) {
        this.selector = i;
        this.fragment = myInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                MyInfoFragment.openWallet(this.fragment, view);
                return;
            // Any selector other than 0 runs the check-in handler, so 1 and -1 behave the same.
            default:
                MyInfoFragment.onCheckInClick(this.fragment, view);
                return;
        }
    }
}
