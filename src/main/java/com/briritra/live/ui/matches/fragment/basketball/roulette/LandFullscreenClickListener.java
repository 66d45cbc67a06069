/*
 * Routes clicks to ActivityVideoLand's fullscreen handlers: kind 0 calls onFullscreenClick, every
 * other kind onFullscreenSecondaryClick, with the stored activity and the clicked view.
 */
package com.briritra.live.ui.matches.fragment.basketball.roulette;

import android.view.View;

public final class LandFullscreenClickListener implements View.OnClickListener {
    // selects which handler runs
    public final int kind;
    public final ActivityVideoLand land;

    public LandFullscreenClickListener(ActivityVideoLand activityVideoLand, int kind) {
        this.kind = kind;
        this.land = activityVideoLand;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ActivityVideoLand.onFullscreenClick(this.land, view);
                return;
            // Any kind except 0 runs the secondary fullscreen handler, negative values included.
            default:
                ActivityVideoLand.onFullscreenSecondaryClick(this.land, view);
                return;
        }
    }
}
