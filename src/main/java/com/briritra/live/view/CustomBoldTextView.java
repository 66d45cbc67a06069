/*
 * Turns on fake bold on the text view's paint, so glyphs are thickened when drawn whichever
 * typeface is set.
 */
package com.briritra.live.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text drawn bold whatever its font.
 */
public class CustomBoldTextView extends AppCompatTextView {

    public CustomBoldTextView(Context context) {
        super(context);
    }

    public CustomBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    {
        // An instance initializer, run by both constructors just after the superclass constructor
        // returns.
        getPaint().setFakeBoldText(true);
    }
}
