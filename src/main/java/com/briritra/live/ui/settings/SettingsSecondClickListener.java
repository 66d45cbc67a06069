/*
 * Forwards a click and its view to one of two static SettingsActivity handlers, chosen by the
 * selector given at construction.
 */
package com.briritra.live.ui.settings;

import android.view.View;

public final class SettingsSecondClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int selector;

    public SettingsSecondClickListener(SettingsActivity settingsActivity, int i) {
        this.selector = i;
        this.activity = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                SettingsActivity.onCheckVersionClick(this.activity, view);
                return;
            // Any selector other than 0 runs the floating-window permission handler, so 1 and -1
            // behave the same.
            default:
                SettingsActivity.onFloatPermissionClick(this.activity, view);
                return;
        }
    }
}
