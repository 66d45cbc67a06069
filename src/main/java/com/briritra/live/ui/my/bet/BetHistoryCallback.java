/*
 * Serves BetHistoryActivity in two roles at once: it listens for date picks and acts as the tab
 * strategy for TabLayoutMediator. Each callback passes its arguments unchanged to a static method
 * on the activity, with the held activity as the first argument.
 */
package com.briritra.live.ui.my.bet;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.briritra.live.ui.dialog.DatePicker;

public final class BetHistoryCallback implements DatePicker.DateSelectListener, TabLayoutMediator.TabConfigurationStrategy {
    public final BetHistoryActivity activity;

    public BetHistoryCallback(BetHistoryActivity betHistoryActivity) {
        this.activity = betHistoryActivity;
    }

    @Override // com.briritra.live.ui.dialog.DatePicker.DateSelectListener
    public final void onDateSelected(String year, String month, String day) {
        BetHistoryActivity.onDateSelected(this.activity, year, month, day);
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        BetHistoryActivity.configureTab(this.activity, tab, position);
    }
}
