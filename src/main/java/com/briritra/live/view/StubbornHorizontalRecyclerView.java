package com.briritra.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal list that keeps its drags from the pager it sits in.
 */
public class StubbornHorizontalRecyclerView extends RecyclerView {

    public StubbornHorizontalRecyclerView(Context context) {
        super(context);
    }

    public StubbornHorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Keeps horizontal drags for itself, so a pager around it does not take them. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }
}
