/*
 * Relays dismissal of a dialog to ActivityRoulette: kind 0 calls onDialogDismiss, any other kind
 * onSecondaryDialogDismiss, passing the stored activity and the dismissed DialogInterface.
 */
package com.briritra.live.ui.matches.fragment.basketball.roulette;

import android.content.DialogInterface;

public final class RouletteDismissListener implements DialogInterface.OnDismissListener {
    // selects which handler runs
    public final int kind;
    public final ActivityRoulette roulette;

    public RouletteDismissListener(ActivityRoulette activityRoulette, int kind) {
        this.kind = kind;
        this.roulette = activityRoulette;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Only kind 0 reaches the first handler; a dialog given kind 1 or any other value reports
        // to the secondary one.
        switch (this.kind) {
            case 0:
                ActivityRoulette.onDialogDismiss(this.roulette, dialogInterface);
                return;
            default:
                ActivityRoulette.onSecondaryDialogDismiss(this.roulette, dialogInterface);
                return;
        }
    }
}
