package com.briritra.live.ui.liveroom.chat;

import f3.g_2;

import java.util.ArrayList;

import p2.r_2;

/**
 * Makes each gif play exactly once and then advance the queue.
 */
public final class GiftGlideListener implements g_2 {
    public final GiftAnimationView host;

    public GiftGlideListener(GiftAnimationView host) {
        this.host = host;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, g3.i_2 target, n2.a_2 dataSource, boolean isFirstResource) {
        a3.c_2 drawable = (a3.c_2) resource;
        // 只播放一次,播放结束后切换下一个
        drawable.h = 1;
        GiftNextCallback nextCallback = new GiftNextCallback(this);
        if (drawable.l == null) {
            drawable.l = new ArrayList<>();
        }
        drawable.l.add(nextCallback);
        // Returning false lets Glide go on to set the drawable on the target.
        return false;
    }

    @Override
    public final boolean onLoadFailed(r_2 e, Object model, g3.i_2 target, boolean isFirstResource) {
        if (host.handler != null) {
            host.handler.sendEmptyMessage(-1);
        }

        return false;
    }
}
