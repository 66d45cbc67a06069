/*
 * Caps the height a scroll view measures to by replacing the parent's height spec.
 */
package com.briritra.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * A scroll view that grows with its content up to a maximum height, then scrolls.
 */
public class MaxWHScrollView extends ScrollView {

    /**
     * -1 means no cap; any value of 0 or below leaves measuring untouched.
     */
    private int maxHeight = -1;

    public MaxWHScrollView(Context context) {
        super(context);
    }

    public MaxWHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // Remeasures so the new cap applies.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            // An AT_MOST spec lets short content stay small while taller content is held at
            // maxHeight, whether the parent offered more room or less.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
