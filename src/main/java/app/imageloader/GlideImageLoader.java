/*
 * Implements the picker's ImageEngine on top of Glide and exposes one shared instance through
 * getInstance. Each load method first checks the context with
 * ActivityCompatHelper.assertValidRequest and returns silently when the check fails, then builds a
 * Glide request scoped to that context. View loads let Glide bind the image to the ImageView,
 * while loadImageBitmap routes the decoded bitmap to a callback through BitmapCallbackTarget.
 * pauseRequests and resumeRequests act on the same per-context Glide request manager without that
 * check.
 */
package app.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.luck.picture.lib.engine.ImageEngine;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

import com.luck.picture.lib.interfaces.OnCallbackListener;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * 基于 Glide 封装的图片加载器。
 */
public final class GlideImageLoader implements ImageEngine {

    public static GlideImageLoader instance;

    /**
     * Lazily creates the singleton. The second null check inside the lock stops two threads that
     * both saw null from each creating an instance.
     */
    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    @Override
    public final void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    public final void loadImageBitmap(Context context, String path, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> callback) {
        // When the check fails the method returns before any request is made, so the callback is
        // never invoked, not even with null.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context)
            .asBitmap()
            .override(maxWidth, maxHeight)
            .load(path);
        // The bitmap is decoded at the maxWidth by maxHeight override size and delivered through
        // BitmapCallbackTarget: the bitmap on success, null on failure.
        requestBuilder.into(new BitmapCallbackTarget(callback));
    }

    @Override
    public final void loadImage(Context context, String path, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
            .load(path)
            .into(imageView);
    }

    @Override
    public final void loadImage(Context context, ImageView imageView, String path, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
            .load(path)
            .override(maxWidth, maxHeight)
            .into(imageView);
    }

    @Override
    public final void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

    @Override
    public final void loadAlbumCover(Context context, String path, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(context)
            .asBitmap()
            .load(path)
            .override(180, 180);
        // Crops to the 180 by 180 square first, then rounds its corners by 8 pixels; in the
        // reverse order the crop would cut the rounded corners away.
        Transformation<Bitmap>[] transformations = new Transformation[]{new CenterCrop(), new RoundedCorners(8)};
        bitmapRequestBuilder.transform(new MultiTransformation<>(transformations)).into(imageView);
    }

    @Override
    public final void loadGridImage(Context context, String path, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
            .load(path)
            .override(200, 200)
            .centerCrop()
            .into(imageView);
    }
}
