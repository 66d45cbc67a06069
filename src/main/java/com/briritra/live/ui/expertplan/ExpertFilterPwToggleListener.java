/*
 * Click listener shared by two ExpertFilterPW buttons: index 0 calls onGameAllClick and any other
 * index calls onPriceAllClick, each receiving the filter and the clicked view.
 */
package com.briritra.live.ui.expertplan;

import android.view.View;

public final class ExpertFilterPwToggleListener implements View.OnClickListener {
    public final int index;
    public final ExpertFilterPW filter;

    public ExpertFilterPwToggleListener(ExpertFilterPW filter, int index) {
        this.index = index;
        this.filter = filter;
    }

    @Override
    public void onClick(View v) {
        // Only 0 is tested; every other index falls through to the price branch.
        switch (index) {
            case 0: {
                ExpertFilterPW.onGameAllClick(this.filter, v);
                break;
            }
            default: {
                ExpertFilterPW.onPriceAllClick(this.filter, v);
                break;
            }
        }
    }
}
