/*
 * Forwards clicks to ActivityRoulette: kind 0 calls onPrimaryClick, every other kind
 * onSecondaryClick, each with the stored activity and the clicked view.
 */
package com.briritra.live.ui.matches.fragment.basketball.roulette;

import android.view.View;

public final class RouletteClickListener implements View.OnClickListener {
    // selects which handler runs
    public final int kind;
    public final ActivityRoulette roulette;

    public RouletteClickListener(ActivityRoulette activityRoulette, int kind) {
        this.kind = kind;
        this.roulette = activityRoulette;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ActivityRoulette.onPrimaryClick(this.roulette, view);
                return;
            // Every kind except 0 ends here, so one listener class covers both handlers.
            default:
                ActivityRoulette.onSecondaryClick(this.roulette, view);
                return;
        }
    }
}
