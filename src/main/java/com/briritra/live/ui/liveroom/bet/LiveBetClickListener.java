/*
 * Routes a view click to one of two static handlers on LiveBetManager, chosen by the mode fixed at
 * construction: 0 calls dismissChoiceWindow, and any other value calls dismissLossPrompt, each
 * with the stored manager and the clicked view.
 */
package com.briritra.live.ui.liveroom.bet;

import android.view.View;

public final class LiveBetClickListener implements View.OnClickListener {
    public final int mode;
    public final LiveBetManager manager;

    public LiveBetClickListener(LiveBetManager mgr, int mode) {
        this.mode = mode;
        this.manager = mgr;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                LiveBetManager.dismissChoiceWindow(this.manager, view);
                break;
            default:
                LiveBetManager.dismissLossPrompt(this.manager, view);
        }
    }
}
