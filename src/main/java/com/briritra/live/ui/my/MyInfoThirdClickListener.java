/*
 * Forwards a click and its view to one of three static MyInfoFragment handlers, chosen by the
 * selector given at construction.
 */
package com.briritra.live.ui.my;

import android.view.View;

public final class MyInfoThirdClickListener implements View.OnClickListener {
    public final MyInfoFragment fragment;
    public final int selector;

    public MyInfoThirdClickListener(MyInfoFragment myInfoFragment, int i) {
        this.selector = i;
        this.fragment = myInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selector 0 opens the tasks center and 1 the noble center. Any other value, including
        // negatives, opens the mall.
        switch (this.selector) {
            case 0:
                MyInfoFragment.openTasksCenter(this.fragment, view);
                return;
            case 1:
                MyInfoFragment.openNobleCenter(this.fragment, view);
                return;
            default:
                MyInfoFragment.openMall(this.fragment, view);
                return;
        }
    }
}
