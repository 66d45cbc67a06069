/*
 * Routes a view click to one of two static handlers chosen by the type given at construction, and
 * passes along the dialog and the clicked view.
 */
package com.briritra.live.ui.dialog;

import android.view.View;

import com.briritra.live.ui.login.GetVerificationCodeActivity;

public final class ActionClickListener implements View.OnClickListener {

    public final int type;

    public final CantReceiveCodeDialog dialog;

    public ActionClickListener(CantReceiveCodeDialog cantReceiveCodeDialog, int i) {
        this.type = i;
        this.dialog = cantReceiveCodeDialog;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 goes to the dialog's own handler, and every other value goes to the
        // verification-code screen.
        switch (this.type) {
            case 0:
                CantReceiveCodeDialog.handleClick(this.dialog, view);
                return;
            default:
                GetVerificationCodeActivity.onCantReceiveCodeDialogClick(this.dialog, view);
                return;
        }
    }
}
