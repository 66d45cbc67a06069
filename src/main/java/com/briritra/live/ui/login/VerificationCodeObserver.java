/*
 * Observes LiveData for GetVerificationCodeActivity: kind 0 passes each value as a phone-number
 * String to onPhoneNumberChanged, any other kind passes it as a BaseResponse to
 * onCheckCodeStatusResponse.
 */
package com.briritra.live.ui.login;

import androidx.lifecycle.Observer;

import com.briritra.live.network.base.BaseResponse;

public final class VerificationCodeObserver implements Observer {
    // selects which handler runs
    public final int kind;
    public final GetVerificationCodeActivity activity;

    public VerificationCodeObserver(GetVerificationCodeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast runs on each delivered value, so an instance must observe data of the
                // type its kind expects or it throws ClassCastException.
                GetVerificationCodeActivity.onPhoneNumberChanged(this.activity, (String) obj);
                return;
            default:
                GetVerificationCodeActivity.onCheckCodeStatusResponse(this.activity, (BaseResponse) obj);
                return;
        }
    }
}
