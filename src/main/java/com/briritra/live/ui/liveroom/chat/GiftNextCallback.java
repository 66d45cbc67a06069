package com.briritra.live.ui.liveroom.chat;

/**
 * Called by the gif drawable when its loop ends and advances the gift queue.
 */
public final class GiftNextCallback extends u0.a_2 {
    public final GiftGlideListener listener;

    public GiftNextCallback(GiftGlideListener listener) {
        this.listener = listener;
    }

    @Override
    public final void a() {
        if (listener.host.handler != null) {
            listener.host.handler.sendEmptyMessage(-1);
        }
    }
}
