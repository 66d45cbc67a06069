/*
 * Animation callback attached to a one-loop GIF. When the animation ends, it posts -1 to the host
 * GiftAnimationView's handler, which clears the playing lock and starts the next queued gift.
 */
package com.briritra.live.ui.liveroom.chat;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class GiftNextCallback extends Animatable2Compat.AnimationCallback {
    public final GiftGlideListener listener;

    public GiftNextCallback(GiftGlideListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        if (listener.host.handler != null) {
            listener.host.handler.sendEmptyMessage(-1);
        }
    }
}
