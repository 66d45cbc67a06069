/*
 * Forwards clicks to ActivityVideo: kind 0 calls onPrimaryClick, every other kind
 * onSecondaryClick, passing the stored activity and the clicked view.
 */
package com.briritra.live.ui.matches.fragment.basketball.roulette;

import android.view.View;

public final class VideoClickListener implements View.OnClickListener {
    // selects which handler runs
    public final int kind;
    /**
     * Typed as ActivityVideo, so no cast is needed at click time, unlike the Object-typed
     * dispatchers.
     */
    public final ActivityVideo video;

    public VideoClickListener(ActivityVideo activityVideo, int kind) {
        this.kind = kind;
        this.video = activityVideo;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ActivityVideo.onPrimaryClick(this.video, view);
                return;
            default:
                ActivityVideo.onSecondaryClick(this.video, view);
                return;
        }
    }
}
