/*
 * Closes the builder's dialog on click; before build() the dialog is null and the click does
 * nothing.
 */
package com.briritra.live.ui.dialog;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final LiveExperiDialogBuilder builder;

    public DismissClickListener(LiveExperiDialogBuilder liveExperiDialogBuilder) {
        builder = liveExperiDialogBuilder;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = builder.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
