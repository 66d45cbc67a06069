/*
 * Routes clicks to ResetPasswordActivity's static handlers: kind 0 runs onPrimaryClick, every
 * other kind runs onSecondaryClick, passing the stored activity and the clicked view.
 */
package com.briritra.live.ui.login;

import android.view.View;

public final class ResetPasswordClickListener implements View.OnClickListener {
    // selects which handler runs
    public final int kind;
    public final ResetPasswordActivity activity;

    public ResetPasswordClickListener(ResetPasswordActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ResetPasswordActivity.onPrimaryClick(this.activity, view);
                return;
            // Reached by every kind except 0, so callers wanting the primary handler must pass
            // exactly 0.
            default:
                ResetPasswordActivity.onSecondaryClick(this.activity, view);
                return;
        }
    }
}
