/*
 * Forwards a check-box change to a static handler picked by type: 0 reaches a privacy dialog, and
 * any other value reaches a wallet screen.
 */
package com.briritra.live.ui.dialog;

import android.widget.CompoundButton;

import com.briritra.live.ui.wallet.MyWalletActivity;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {

    public final int type;

    /**
     * The target is cast to the class matching type only when the change fires, so a mismatched
     * pair fails there with a ClassCastException.
     */
    public final Object target;

    public CheckedChangeDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0:
                PrivacyDialog.onCheckChanged((PrivacyDialog) this.target, compoundButton, z);
                return;
            default:
                MyWalletActivity.onCheckChanged((MyWalletActivity) this.target, compoundButton, z);
                return;
        }
    }
}
