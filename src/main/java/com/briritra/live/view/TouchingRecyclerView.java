package com.briritra.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that tells whether a finger is on it, so new messages do not scroll it away from the
 * reader, and says when the finger lifts.
 */
public class TouchingRecyclerView extends RecyclerView {

    /** Hears the finger leave the list. */
    public interface ReleaseTouchListener {
        void onReleaseTouch();
    }

    private boolean touching;
    private ReleaseTouchListener releaseTouchListener;

    public TouchingRecyclerView(Context context) {
        super(context);
    }

    public TouchingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isTouching() {
        return touching;
    }

    public void setReleaseTouchListener(ReleaseTouchListener listener) {
        releaseTouchListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
            if (releaseTouchListener != null) {
                releaseTouchListener.onReleaseTouch();
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
