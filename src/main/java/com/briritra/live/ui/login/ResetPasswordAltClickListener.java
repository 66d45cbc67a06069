/*
 * Routes clicks to ResetPasswordActivity: kind 0 calls onAltClick, every other kind calls
 * onAltSecondaryClick, each given the stored activity and the clicked view.
 */
package com.briritra.live.ui.login;

import android.view.View;

public final class ResetPasswordAltClickListener implements View.OnClickListener {
    // selects which handler runs
    public final int kind;
    public final ResetPasswordActivity activity;

    public ResetPasswordAltClickListener(ResetPasswordActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ResetPasswordActivity.onAltClick(this.activity, view);
                return;
            // Any kind but 0 reaches this branch, so an unexpected value still runs the secondary
            // handler.
            default:
                ResetPasswordActivity.onAltSecondaryClick(this.activity, view);
                return;
        }
    }
}
