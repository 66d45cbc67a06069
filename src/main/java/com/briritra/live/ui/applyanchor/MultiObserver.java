/*
 * Passes LiveData results, together with a Gloading.Holder, to static handlers on the live,
 * basketball history, football history and schedule filter screens. The holder and target are
 * fixed at construction. Each onChanged casts the target by type and hands over the holder first,
 * then the target, then the value.
 */
package com.briritra.live.ui.applyanchor;

import androidx.lifecycle.Observer;

import com.briritra.live.network.base.BaseResponse;
import com.briritra.live.ui.matches.fragment.basketball.BHistoryIndexFragment;
import com.briritra.live.ui.matches.fragment.football.FHistoryIndexFragment;
import com.briritra.live.ui.schedule.bean.CompMenuListBean;
import com.briritra.live.ui.schedule.filter.ScheduleFilterActivity;

import com.billy.android.loading.Gloading;

// Shared LiveData observer passing a loading holder and a target; type selects the handler.
public final class MultiObserver implements Observer {
    public final int type;
    public final Gloading.Holder binder;
    /**
     * Must be the screen class named in the case for this type; it is cast on every delivery.
     */
    public final Object target;

    public MultiObserver(Gloading.Holder binder, Object target, int type) {
        this.type = type;
        this.binder = binder;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                LiveFragment.onUserLiveStateResult(this.binder, (LiveFragment) this.target, (BaseResponse) obj);
                return;
            case 1:
                BHistoryIndexFragment.onCompanyListLoaded(this.binder, (BHistoryIndexFragment) this.target, (BaseResponse) obj);
                return;
            case 2:
                FHistoryIndexFragment.loadCompanyListResponse(this.binder, (FHistoryIndexFragment) this.target, (BaseResponse) obj);
                return;
            // Any type other than 0, 1 or 2 lands here, and unlike the other cases the value must
            // be a CompMenuListBean, not a BaseResponse.
            default:
                ScheduleFilterActivity.onFilterListReceived(this.binder, (ScheduleFilterActivity) this.target, (CompMenuListBean) obj);
                return;
        }
    }
}
