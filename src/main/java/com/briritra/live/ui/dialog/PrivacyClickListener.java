/*
 * Routes a click to the privacy dialog's cancel handler for type 0 and to its confirm handler for
 * any other type, passing the dialog and the clicked view.
 */
package com.briritra.live.ui.dialog;

import android.view.View;

public final class PrivacyClickListener implements View.OnClickListener {

    public final int type;

    public final PrivacyDialog dialog;

    public PrivacyClickListener(PrivacyDialog privacyDialog, int i) {
        this.type = i;
        this.dialog = privacyDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PrivacyDialog.onCancelClick(this.dialog, view);
                return;
            default:
                PrivacyDialog.onConfirmClick(this.dialog, view);
                return;
        }
    }
}
