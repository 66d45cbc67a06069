/*
 * Forwards a click and its view to one of two static SettingsActivity handlers, chosen by the
 * selector given at construction.
 */
package com.briritra.live.ui.settings;

import android.view.View;

public final class SettingsFirstClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int selector;

    public SettingsFirstClickListener(SettingsActivity settingsActivity, int i) {
        this.selector = i;
        this.activity = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                SettingsActivity.onClearCacheClick(this.activity, view);
                return;
            // Any selector other than 0 runs the push setting handler, so 1 and -1 behave the
            // same.
            default:
                SettingsActivity.onPushSettingClick(this.activity, view);
                return;
        }
    }
}
