package com.briritra.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A relative layout that acts as a button.
 */
public class RelativeLayoutButton extends RelativeLayout {

    public RelativeLayoutButton(Context context) {
        super(context);
    }

    public RelativeLayoutButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Dims while pressed, so a tap shows. */
    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        setAlpha(pressed ? 0.6f : 1f);
    }
}
