// Stand-in for URLImageSpan (not served): an image span that Glide fills from a URL and that redraws its TextView when the image arrives.
package com.benio.urlimagespan;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class URLImageSpan extends DynamicDrawableSpan {
    private Drawable drawable;
    private final int width;
    private final int height;

    private URLImageSpan(final TextView textView, String url, int width, int height) {
        super(ALIGN_BOTTOM);
        this.width = width;
        this.height = height;
        ColorDrawable placeholder = new ColorDrawable(Color.TRANSPARENT);
        placeholder.setBounds(0, 0, Math.max(width, 0), Math.max(height, 0));
        drawable = placeholder;
        if (url == null || url.isEmpty()) {
            return;
        }
        Glide.with(textView).load(url).override(width > 0 ? width : CustomTarget.SIZE_ORIGINAL, height > 0 ? height : CustomTarget.SIZE_ORIGINAL)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        resource.setBounds(0, 0, width > 0 ? width : resource.getIntrinsicWidth(), height > 0 ? height : resource.getIntrinsicHeight());
                        drawable = resource;
                        textView.setText(textView.getText());
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect rect = getDrawable().getBounds();
        if (fm != null) {
            fm.ascent = -rect.bottom;
            fm.descent = 0;
            fm.top = fm.ascent;
            fm.bottom = 0;
        }
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getDrawable();
        canvas.save();
        canvas.translate(x, bottom - d.getBounds().bottom);
        d.draw(canvas);
        canvas.restore();
    }

    public static class Builder {
        private String url;
        private int width = -1;
        private int height = -1;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder override(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public URLImageSpan build(TextView textView) {
            return new URLImageSpan(textView, url, width, height);
        }
    }
}
