/*
 * Click listener shared by three ExpertFilterPW buttons: index 0 calls onGameOuzhiClick, index 1
 * calls onPriceFreeClick, and any other index calls onConfirmClick, each receiving the filter and
 * the clicked view.
 */
package com.briritra.live.ui.expertplan;

import android.view.View;

public final class ExpertFilterPwMultiClickListener implements View.OnClickListener {
    public final int index;
    public final ExpertFilterPW filter;

    public ExpertFilterPwMultiClickListener(ExpertFilterPW filter, int index) {
        this.index = index;
        this.filter = filter;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0: {
                ExpertFilterPW.onGameOuzhiClick(this.filter, v);
                break;
            }
            case 1: {
                ExpertFilterPW.onPriceFreeClick(this.filter, v);

                break;
            }
            default: {
                ExpertFilterPW.onConfirmClick(this.filter, v);
                break;
            }
        }
    }
}
