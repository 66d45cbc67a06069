package app.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import g3.c_2;

import h3.b_2;

/**
 * Glide 加载目标封装，返回 {@link Bitmap}。
 */
public final class BitmapCallbackTarget extends c_2<Object> {
    public final o7.c_2<Bitmap> callback;

    public BitmapCallbackTarget(o7.c_2<Bitmap> callback) {
        super();
        this.callback = callback;
    }

    /**
     * Clearing is not passed to the callback.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        // Failure is reported as a null bitmap, so callbacks must accept null.
        o7.c_2<Bitmap> callback = this.callback;
        if (callback != null) {
            callback.a(null);
        }
    }

    @Override
    public final void onResourceReady(Object resource, b_2<? super Object> transition) {
        // Only bitmap requests use this target, so the cast holds for them.
        Bitmap bitmap = (Bitmap) resource;
        o7.c_2<Bitmap> callback = this.callback;
        if (callback != null) {
            callback.a(bitmap);
        }
    }
}
