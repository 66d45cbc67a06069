/*
 * Routes clicks to ActivityVideoLand: kind 0 calls onLandClick, every other kind
 * onLandSecondaryClick, each receiving the stored activity and the clicked view.
 */
package com.briritra.live.ui.matches.fragment.basketball.roulette;

import android.view.View;

public final class LandClickListener implements View.OnClickListener {
    // selects which handler runs
    public final int kind;
    public final ActivityVideoLand land;

    public LandClickListener(ActivityVideoLand activityVideoLand, int kind) {
        this.kind = kind;
        this.land = activityVideoLand;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Each branch returns at once, so a click reaches exactly one of the two handlers.
                ActivityVideoLand.onLandClick(this.land, view);
                return;
            default:
                ActivityVideoLand.onLandSecondaryClick(this.land, view);
                return;
        }
    }
}
