/*
 * A self-hiding overlay with a center image and a progress bar. It starts hidden, show() makes it
 * visible, and a posted HideRunnable hides it again after duration milliseconds. Callers set the
 * image or progress, then call show() each time a change should appear.
 */
package com.briritra.live.ui.video;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.rendatra.live.app.R;

public class ShowChangeLayout extends RelativeLayout {
    public ImageView centerImage;
    public HideRunnable hideRunnable;
    /**
     * How long show() keeps the layout visible, in milliseconds.
     */
    public int duration = 1000;

    public ShowChangeLayout(Context context) {
        super(context);
        init(context);
    }
    public ProgressBar progressBar;

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        Log.d("gesturetest", "setProgress: "+progress);
    }
    public ShowChangeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    /**
     * Only later show() calls use the new value. A hide that is already posted keeps its old
     * delay.
     */
    public void setDuration(int duration){
        this.duration = duration;
    }
    /**
     * Both constructors call this. The layout is inflated into this view, so the iv_center and pb
     * views must exist in it; otherwise the lookups return null.
     */
    public final void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.show_change_layout, this);
        centerImage = findViewById(R.id.iv_center);
        progressBar = findViewById(R.id.pb);
        hideRunnable = new HideRunnable();
        setVisibility(GONE);
    }

    /**
     * Cancels any pending hide before posting a new one, so repeated calls stay visible until
     * duration after the last call. For example, with duration 1000, calls at 0 ms and 600 ms hide
     * the view at 1600 ms.
     */
    public void show() {
        setVisibility(VISIBLE);
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, duration);
    }

    public void setImageResource(int drawableRes) {
        centerImage.setImageResource(drawableRes);
    }

    /**
     * An inner class, so run() hides the enclosing layout it was created by.
     */
    public final class HideRunnable implements Runnable {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    }
}
