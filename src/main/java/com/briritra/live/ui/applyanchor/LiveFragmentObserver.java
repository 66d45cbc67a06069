/*
 * Observes two LiveFragment results with one class: type 0 sends the value to the countdown-start
 * handler, and any other value sends it to the apply handler. Both handlers receive the owning
 * fragment and the value cast to BaseResponse.
 */
package com.briritra.live.ui.applyanchor;

import androidx.lifecycle.Observer;

import com.briritra.live.network.base.BaseResponse;

// LiveData observer for LiveFragment; type selects the handler.
public final class LiveFragmentObserver implements Observer {
    public final int type;
    public final LiveFragment fragment;

    public LiveFragmentObserver(LiveFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                LiveFragment.onCountDownStartResult(this.fragment, (BaseResponse) obj);
                return;
            default:
                LiveFragment.onApplyResult(this.fragment, (BaseResponse) obj);
                return;
        }
    }
}
