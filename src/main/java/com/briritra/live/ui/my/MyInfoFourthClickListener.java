/*
 * Forwards a click and its view to one of three static MyInfoFragment handlers, chosen by the
 * selector given at construction.
 */
package com.briritra.live.ui.my;

import android.view.View;

public final class MyInfoFourthClickListener implements View.OnClickListener {
    public final MyInfoFragment fragment;
    public final int selector;

    public MyInfoFourthClickListener(MyInfoFragment myInfoFragment, int i) {
        this.selector = i;
        this.fragment = myInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selector 0 opens personal info and 1 opens settings. Any other value, including
        // negatives, opens the noble activity.
        switch (this.selector) {
            case 0:
                MyInfoFragment.openPersonalInfo(this.fragment, view);
                return;
            case 1:
                MyInfoFragment.openSettings(this.fragment, view);
                return;
            default:
                MyInfoFragment.openNobleActivity(this.fragment, view);
                return;
        }
    }
}
