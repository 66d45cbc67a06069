/*
 * Passes each value a LiveData emits, along with the held fragment, to one of two static
 * MyInfoFragment handlers chosen by the selector.
 */
package com.briritra.live.ui.my;

import androidx.lifecycle.Observer;

import com.briritra.live.entity.UserRegistBean;
import com.briritra.live.network.base.BaseResponse;

public final class MyInfoObserver implements Observer {
    public final MyInfoFragment fragment;
    public final int selector;

    public MyInfoObserver(MyInfoFragment myInfoFragment, int i) {
        this.selector = i;
        this.fragment = myInfoFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.selector) {
            case 0:
                MyInfoFragment.onLiveStateResponse(this.fragment, (BaseResponse) obj);
                return;
            // Any selector except 0 casts the value to UserRegistBean, so this instance must
            // observe a source of that type or the cast fails.
            default:
                MyInfoFragment.updateReceiveGiftVisibility(this.fragment, (UserRegistBean) obj);
                return;
        }
    }
}
