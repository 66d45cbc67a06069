/*
 * Observes LiveData of BaseResponse for ActivityRoulette: kind 0 hands each value to
 * onRouletteResponse, any other kind to onRouletteSecondaryResponse, together with the stored
 * activity.
 */
package com.briritra.live.ui.matches.fragment.basketball.roulette;

import androidx.lifecycle.Observer;

import com.briritra.live.network.base.BaseResponse;

public final class RouletteResponseObserver implements Observer {
    // selects which handler runs
    public final int kind;
    public final ActivityRoulette roulette;

    public RouletteResponseObserver(ActivityRoulette activityRoulette, int kind) {
        this.kind = kind;
        this.roulette = activityRoulette;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast to BaseResponse runs on every delivered value, so the observed LiveData
                // must carry BaseResponse objects or this throws ClassCastException.
                ActivityRoulette.onRouletteResponse(this.roulette, (BaseResponse) obj);
                return;
            default:
                ActivityRoulette.onRouletteSecondaryResponse(this.roulette, (BaseResponse) obj);
                return;
        }
    }
}
