/*
 * A ScrollView whose canScroll flag, true by default, gates both touch interception and touch
 * handling. While it is false, touches pass on to the children and the view never scrolls by drag.
 */
package com.briritra.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A vertical scroll container; setCanScroll(false) stops it from scrolling by touch.
 */
public class VerticalScrollView extends ScrollView {

    private boolean canScroll = true;

    public VerticalScrollView(Context context) {
        super(context);
    }

    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The check short-circuits before super, so no drag tracking runs while scrolling is
        // disabled.
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canScroll && super.onTouchEvent(ev);
    }
}
