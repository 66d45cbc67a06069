/*
 * Set on the loading image by backpackObserver after an empty result, so a tap re-runs
 * fetchBackpack, which removes this listener again.
 */
package com.briritra.live.ui.liveroom.ticket;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {

    public final LiveTicketPopView popView;

    public ReloadClickListener(LiveTicketPopView popView) {
        this.popView = popView;
    }

    @Override
    public final void onClick(View v) {
        popView.fetchBackpack(true);
    }
}
