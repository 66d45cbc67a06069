package app.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.b_2;
import com.bumptech.glide.h_2;

import f3.a_2;

import j3.e_2;

import l7.f_2;

import n2.g_2;
import n2.m_2;

import o7.c_2;

import w2.y_2;

import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * 基于 Glide 封装的图片加载器。
 */
public final class GlideImageLoader implements f_2 {

    public static GlideImageLoader instance;

    /**
     * Created lazily on first use; later calls return the same object.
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
    public final void a(Context context) {
        b_2.c(context).f(context).i();
    }

    @Override
    public final void b(Context context, String path, int strategy, int quality, c_2<Bitmap> callback) {
        // With an invalid context the method returns without calling the callback, so callers get
        // no result at all.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        h_2<Bitmap> requestBuilder = ((h_2<Bitmap>) b_2.c(context).f(context)
            .c()
            .k(strategy, quality))
            .H(path);
        // The result reaches the callback through BitmapCallbackTarget, which passes null on
        // failure.
        requestBuilder.D(new BitmapCallbackTarget(callback), null, requestBuilder, e_2.a);
    }

    @Override
    public final void c(Context context, String path, ImageView imageView) {
        // All loading methods skip the request entirely for an invalid context.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        b_2.c(context).f(context)
            .h(path)
            .E(imageView);
    }

    @Override
    public final void d(Context context) {
        b_2.c(context).f(context).j();
    }

    @Override
    public final void e(Context context, String path, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        h_2<Bitmap> bitmapRequestBuilder = (h_2<Bitmap>) b_2.c(context).f(context)
            .c()
            .H(path)
            .k(180, 180);
        a_2 requestOptions = (h_2<?>) bitmapRequestBuilder.r();
        // Both transformations are applied together to the 180 by 180 request, in array order.
        m_2[] transformations = {new w2.h_2(), new y_2(8)};
        ((h_2<?>) requestOptions.u(new g_2<>(transformations), true)).E(imageView);
    }

    @Override
    public final void f(Context context, String path, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        ((h_2<?>) ((h_2<?>) b_2.c(context).f(context)
            .h(path)
            .k(200, 200))
            .c()
        )
            .E(imageView);
    }
}
