/*
 * Passes a dialog's dismissal to one of two owners: kind 0 casts target to
 * ActivityVideoSearch.VideoAdapter, any other kind to WorldCupMatchFragment, and each static
 * handler gets the owner plus the dismissed DialogInterface.
 */
package com.briritra.live.ui.matches.fragment.basketball.roulette;

import android.content.DialogInterface;

import com.briritra.live.ui.worldcup.ui.match.WorldCupMatchFragment;

public final class DismissDispatcher implements DialogInterface.OnDismissListener {
    // selects which handler runs and how target is cast
    public final int kind;
    public final Object target;

    public DismissDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                ActivityVideoSearch.VideoAdapter.onDialogDismiss((ActivityVideoSearch.VideoAdapter) this.target, dialogInterface);
                return;
            // Only kind 0 avoids this branch, so a WorldCupMatchFragment target works with any
            // other kind value.
            default:
                WorldCupMatchFragment.onDialogDismiss((WorldCupMatchFragment) this.target, dialogInterface);
                return;
        }
    }
}
