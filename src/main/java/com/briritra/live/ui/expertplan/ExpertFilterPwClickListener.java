/*
 * Click listener shared by two ExpertFilterPW buttons: index 0 calls onGameRangqiuClick and any
 * other index calls onPriceGoldClick, each receiving the filter and the clicked view.
 */
package com.briritra.live.ui.expertplan;

import android.view.View;

public final class ExpertFilterPwClickListener implements View.OnClickListener {
    public final int index;
    public final ExpertFilterPW filter;

    public ExpertFilterPwClickListener(ExpertFilterPW filter, int index) {
        this.index = index;
        this.filter = filter;
    }

    @Override
    public void onClick(View v) {
        // Only 0 is tested; every other index falls through to the price branch.
        switch (index) {
            case 0: {
                ExpertFilterPW.onGameRangqiuClick(this.filter, v);
                break;
            }
            default: {
                ExpertFilterPW.onPriceGoldClick(this.filter, v);

                break;
            }
        }
    }
}
