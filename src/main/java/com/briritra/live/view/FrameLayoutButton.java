package com.briritra.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that acts as a button.
 */
public class FrameLayoutButton extends FrameLayout {

    public FrameLayoutButton(Context context) {
        super(context);
    }

    public FrameLayoutButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Dims while pressed, so a tap shows. */
    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        setAlpha(pressed ? 0.6f : 1f);
    }
}
