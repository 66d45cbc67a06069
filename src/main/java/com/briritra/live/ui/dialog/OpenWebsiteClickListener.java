package com.briritra.live.ui.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the website in an outside browser or viewer app.
 */
public final class OpenWebsiteClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        Uri uri = Uri.parse("https://h5.example");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The new-task flag is needed when a non-Activity context starts an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        view.getContext().startActivity(intent);
    }
}
