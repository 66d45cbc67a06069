package com.briritra.live.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that says when its width changes, so a chat line can be laid out for the width it got.
 */
public class NotifyiableTextView extends AppCompatTextView {

    /** Hears the new width. */
    public interface SizeChangedListener {
        void onSizeChanged(int width);
    }

    private SizeChangedListener sizeChangedListener;

    public NotifyiableTextView(Context context) {
        super(context);
    }

    public NotifyiableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSizeChangedListener(SizeChangedListener listener) {
        sizeChangedListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw && sizeChangedListener != null) {
            sizeChangedListener.onSizeChanged(w);
        }
    }
}
