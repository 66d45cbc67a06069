/*
 * Adapts a Glide bitmap request to a single OnCallbackListener. A decoded bitmap is passed on
 * success and null on failure, so the listener sees one call per outcome and must treat null as a
 * failed load.
 */
package app.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.interfaces.OnCallbackListener;

/**
 * Glide 加载目标封装，返回 {@link Bitmap}。
 */
public final class BitmapCallbackTarget extends CustomTarget<Bitmap> {
    public final OnCallbackListener<Bitmap> callback;

    public BitmapCallbackTarget(OnCallbackListener<Bitmap> callback) {
        super();
        this.callback = callback;
    }

    /**
     * Does nothing, so the listener is never told when Glide clears the load.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        OnCallbackListener<Bitmap> callback = this.callback;
        if (callback != null) {
            callback.onCall(null);
        }
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        OnCallbackListener<Bitmap> callback = this.callback;
        if (callback != null) {
            callback.onCall(bitmap);
        }
    }
}
