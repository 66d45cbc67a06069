/*
 * Draws a vertical column of index strings, each in a slot itemHeight pixels tall, and maps the
 * finger's Y position to a slot. On touch down and move, currentIndex, the overlay text and the
 * listener are updated only when the slot changes. Lifting or cancelling hides the overlay and
 * clears the mark unless lockIndex was called. setCurrentItem marks a letter without a touch.
 * setIndexItems and setItemHeight feed onMeasure, which sizes the height to fit all slots.
 */
package com.briritra.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A column of index letters; touching one picks it, shows it large in the overlay text and tells
 * the listener.
 */
public class SideIndexBar extends View {

    /** Hears the letter touched and its place in the column. */
    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String letter, int position);
    }

    private final List<String> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Slot height in pixels, 17 dp by default; both drawing and touch mapping use it.
     */
    private int itemHeight;
    /**
     * -1 means no letter is marked; onDraw compares each index against it.
     */
    private int currentIndex = -1;
    private boolean locked;
    private TextView overlay;
    private OnIndexTouchedChangedListener listener;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        itemHeight = (int) (17 * getResources().getDisplayMetrics().density);
    }

    public void setIndexItems(List<String> indexItems) {
        items.clear();
        items.addAll(indexItems);
        requestLayout();
        invalidate();
    }

    public void setItemHeight(int height) {
        itemHeight = height;
        requestLayout();
    }

    public void setOverlayTextView(TextView overlay) {
        this.overlay = overlay;
    }

    /** Keeps the picked letter marked after the finger lifts. */
    public void lockIndex() {
        locked = true;
    }

    public void setOnIndexChangedListener(OnIndexTouchedChangedListener listener) {
        this.listener = listener;
    }

    public void setCurrentIndex(int index) {
        currentIndex = index;
        invalidate();
    }

    /** Marks [letter] as the current one, as the list scrolls to its section. */
    public void setCurrentItem(String letter) {
        // indexOf returns -1 for a letter not in the list, which leaves nothing marked.
        setCurrentIndex(items.indexOf(letter));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // The wanted height fits every slot plus padding; for example, 26 items at 17 dp on
        // density 2 give 26 × 34 = 884 px plus padding. resolveSize lets an exact or smaller limit
        // win.
        int height = resolveSize(items.size() * itemHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < items.size(); i++) {
            paint.setColor(i == currentIndex ? 0xFF02A8A2 : Color.parseColor("#666666"));
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2f;
            // Shifting by half of ascent plus descent puts the glyph's vertical middle, not its
            // baseline, on the slot center.
            canvas.drawText(items.get(i), x, centerY - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // For example, with itemHeight 34 and no padding, Y 100 gives slot 2. A Y above or below
        // the column clamps to the first or last slot. With an empty list the clamp yields 0, so
        // the isEmpty check guards the get.
        int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
        index = Math.max(0, Math.min(items.size() - 1, index));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (!items.isEmpty() && index != currentIndex) {
                    currentIndex = index;
                    invalidate();
                    if (overlay != null) {
                        overlay.setText(items.get(index));
                        overlay.setVisibility(VISIBLE);
                    }
                    if (listener != null) {
                        listener.onIndexChanged(items.get(index), index);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (overlay != null) {
                    overlay.setVisibility(GONE);
                }
                if (!locked) {
                    currentIndex = -1;
                    invalidate();
                }
                // Fires any click listener at the end of every gesture, whether it was lifted or
                // cancelled.
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
