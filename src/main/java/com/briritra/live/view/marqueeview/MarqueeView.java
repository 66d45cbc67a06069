/*
 * A ViewFlipper that start fills with one single-line TextView per message and flips to the next
 * every three seconds. setMessages only stores the list; each start call rebuilds the views from
 * it and sets the in and out animations. A tap on a line reports its index and view to the
 * listener.
 */
package com.briritra.live.view.marqueeview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * Lines of text that scroll up one after another, over and over.
 */
public class MarqueeView extends ViewFlipper {

    /** Hears a tap on the line at [position]. */
    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    /** Animations for the line coming in and going out; 0 slides it up. */
    public int inAnimResId = 0;
    public int outAnimResId = 0;
    private final List<String> messages = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 3000 ms between flips.
        setFlipInterval(3000);
    }

    public void setMessages(List<String> messages) {
        this.messages.clear();
        this.messages.addAll(messages);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** Shows the messages and starts scrolling them with the given animations. */
    public void start(int inAnimResId, int outAnimResId) {
        // Clearing first makes a repeated start replace the lines rather than add to them.
        removeAllViews();
        clearAnimation();
        for (int i = 0; i < messages.size(); i++) {
            // Copied to a final local so each listener reports its own index, not the loop's last
            // one.
            final int position = i;
            final TextView textView = new TextView(getContext());
            textView.setText(messages.get(i));
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, textView);
                }
            });
            addView(textView);
        }
        setInAnimation(animation(inAnimResId, 1f, 0f));
        setOutAnimation(animation(outAnimResId, 0f, -1f));
        // With one message or none, nothing flips, so a single line stays still.
        if (messages.size() > 1) {
            startFlipping();
        }
    }

    private Animation animation(int resId, float fromY, float toY) {
        if (resId != 0) {
            return AnimationUtils.loadAnimation(getContext(), resId);
        }
        // With no resource id, the line slides by its own height over 500 ms. Coming in it moves
        // from one height below (fromY 1) to rest; going out it moves from rest to one height
        // above (toY -1).
        TranslateAnimation slide = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        slide.setDuration(500);
        return slide;
    }
}
