package com.briritra.live.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that acts as a button.
 */
public class TextViewButton extends AppCompatTextView {

    public TextViewButton(Context context) {
        super(context);
    }

    public TextViewButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Dims while pressed, so a tap shows. */
    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        setAlpha(pressed ? 0.6f : 1f);
    }
}
