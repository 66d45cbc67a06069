/*
 * A vertical, centred column of an image over a grey 13sp caption, filled through setEmptyImg and
 * setEmptyText.
 */
package com.briritra.live.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The picture and text shown where a list has nothing.
 */
public class EmptyView extends LinearLayout {

    private final ImageView imageView;
    private final TextView textView;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Centres the pair in whatever space the layout gives this view.
        setGravity(Gravity.CENTER);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textView = new TextView(context);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Ten density-independent pixels are turned into pixels and truncated: at density 3 the
        // gap is 30 pixels, and at 1.5 it is 15.
        params.topMargin = (int) (10 * getResources().getDisplayMetrics().density);
        addView(textView, params);
    }

    public void setEmptyText(CharSequence text) {
        textView.setText(text);
    }

    /**
     * Takes a drawable resource id; the image view sizes itself to that drawable because it wraps
     * its content.
     */
    public void setEmptyImg(int resId) {
        imageView.setImageResource(resId);
    }
}
