/*
 * Passes each LiveData value to a LiveRoomActivityV2 handler chosen by kind, casting the value to
 * BaseResponse first. Kind 0 goes to onLoadDataResponse and every other kind to
 * onObserverResponse.
 */
package com.briritra.live.ui.liveroom;

import androidx.lifecycle.Observer;

import com.briritra.live.network.base.BaseResponse;

// LiveData observer forwarding responses to LiveRoomActivityV2; the kind picks the handler.
public final class LiveRoomV2ChangeObserver implements Observer {

    public final int kind;
    public final LiveRoomActivityV2 activity;

    public LiveRoomV2ChangeObserver(LiveRoomActivityV2 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                LiveRoomActivityV2.onLoadDataResponse(activity, (BaseResponse) value);
                break;
            default:
                LiveRoomActivityV2.onObserverResponse(activity, (BaseResponse) value);
                break;
        }
    }
}
