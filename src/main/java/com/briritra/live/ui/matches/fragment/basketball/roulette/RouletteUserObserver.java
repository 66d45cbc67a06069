/*
 * Observes LiveData for ActivityRoulette with two payload types: kind 0 expects a UserRegistBean
 * and calls onUserInfoChanged, any other kind expects a BaseResponse and calls onUserResponse.
 */
package com.briritra.live.ui.matches.fragment.basketball.roulette;

import androidx.lifecycle.Observer;

import com.briritra.live.entity.UserRegistBean;
import com.briritra.live.network.base.BaseResponse;

public final class RouletteUserObserver implements Observer {
    // selects which handler runs
    public final int kind;
    public final ActivityRoulette roulette;

    public RouletteUserObserver(ActivityRoulette activityRoulette, int kind) {
        this.kind = kind;
        this.roulette = activityRoulette;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind fixes the cast, so an instance must observe LiveData whose values match it; a
        // UserRegistBean delivered to kind 1 throws ClassCastException.
        switch (this.kind) {
            case 0:
                ActivityRoulette.onUserInfoChanged(this.roulette, (UserRegistBean) obj);
                return;
            default:
                ActivityRoulette.onUserResponse(this.roulette, (BaseResponse) obj);
                return;
        }
    }
}
