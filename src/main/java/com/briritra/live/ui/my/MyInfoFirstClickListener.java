/*
 * Forwards a click and its view to one of two static MyInfoFragment handlers, chosen by the
 * selector given at construction.
 */
package com.briritra.live.ui.my;

import android.view.View;

public final class MyInfoFirstClickListener implements View.OnClickListener {
    public final MyInfoFragment fragment;
    public final int selector;

    public MyInfoFirstClickListener(MyInfoFragment myInfoFragment, int i) {
        this.selector = i;
        this.fragment = myInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                MyInfoFragment.openLoginFromVisitor(this.fragment, view);
                return;
            // Any selector other than 0 opens gift pickup, so 1, 2 and -1 all behave the same.
            default:
                MyInfoFragment.openGiftPickup(this.fragment, view);
                return;
        }
    }
}
