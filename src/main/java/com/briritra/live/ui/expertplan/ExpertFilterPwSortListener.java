/*
 * Click listener shared by two ExpertFilterPW buttons: index 0 calls onGameDaxiaoClick and any
 * other index calls onPriceDiamondClick, each receiving the filter and the clicked view.
 */
package com.briritra.live.ui.expertplan;

import android.view.View;

public final class ExpertFilterPwSortListener implements View.OnClickListener {
    public final int index;
    public final ExpertFilterPW filter;

    public ExpertFilterPwSortListener(ExpertFilterPW filter, int index) {
        this.index = index;
        this.filter = filter;
    }

    @Override
    public void onClick(View v) {
        // Only 0 is tested; every other index falls through to the diamond branch.
        switch (index) {
            case 0: {
                ExpertFilterPW.onGameDaxiaoClick(this.filter, v);
                break;
            }
            default: {
                ExpertFilterPW.onPriceDiamondClick(this.filter, v);
                break;
            }
        }
    }
}
