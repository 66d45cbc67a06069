/*
 * Routes clicks to ActivityVideoLand: kind 0 calls onLandActionClick, every other kind
 * onLandActionSecondaryClick, passing the stored activity and the clicked view.
 */
package com.briritra.live.ui.matches.fragment.basketball.roulette;

import android.view.View;

public final class LandActionClickListener implements View.OnClickListener {
    // selects which handler runs
    public final int kind;
    /**
     * Final, so each listener stays bound to the one ActivityVideoLand it was built with.
     */
    public final ActivityVideoLand land;

    public LandActionClickListener(ActivityVideoLand activityVideoLand, int kind) {
        this.kind = kind;
        this.land = activityVideoLand;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ActivityVideoLand.onLandActionClick(this.land, view);
                return;
            default:
                ActivityVideoLand.onLandActionSecondaryClick(this.land, view);
                return;
        }
    }
}
