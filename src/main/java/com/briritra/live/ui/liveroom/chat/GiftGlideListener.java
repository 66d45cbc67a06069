/*
 * Glide request listener for the GIF path of GiftAnimationView. A loaded GifDrawable is limited to
 * a single loop and given a GiftNextCallback, which advances the host's queue when the animation
 * ends. A load failure posts -1 to the host handler directly.
 */
package com.briritra.live.ui.liveroom.chat;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class GiftGlideListener implements RequestListener {
    public final GiftAnimationView host;

    public GiftGlideListener(GiftAnimationView host) {
        this.host = host;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // The cast relies on the request having been built with asGif(), as GiftAnimationView
        // does.
        GifDrawable drawable = (GifDrawable) resource;
        // 只播放一次,播放结束后切换下一个
        drawable.setLoopCount(1);
        GiftNextCallback nextCallback = new GiftNextCallback(this);
        drawable.registerAnimationCallback(nextCallback);
        // Returning false, here and in onLoadFailed, lets Glide go on to set the drawable or the
        // error on the target itself.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        if (host.handler != null) {
            host.handler.sendEmptyMessage(-1);
        }

        return false;
    }
}
