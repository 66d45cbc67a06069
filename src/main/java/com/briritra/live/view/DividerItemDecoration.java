/*
 * Draws a solid bar of dividerHeight pixels under each list row except the last, spanning the
 * list's width less its padding and the two insets. getItemOffsets reserves the gap and onDraw
 * paints into it, and both skip the final adapter position.
 */
package com.briritra.live.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A thin line under each row of a list but the last, inset from the left and right.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int leftInset = 0;
    public int rightInset = 0;
    public int dividerHeight = 1;
    public int mDividerColor = 0xFFEEEEEE;
    /** The divider colour last given to the paint; the paint may also be coloured directly. */
    private int appliedColor = mDividerColor;

    public DividerItemDecoration() {
        paint.setColor(mDividerColor);
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
        appliedColor = color;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only rows before the last get room below them: with 5 items, positions 0 to 3 get
        // dividerHeight extra and position 4 gets none.
        if (position < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, dividerHeight);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDividerColor != appliedColor) {
            setDividerColor(mDividerColor);
        }
        int left = parent.getPaddingLeft() + leftInset;
        int right = parent.getWidth() - parent.getPaddingRight() - rightInset;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Rows with no adapter position, such as ones being removed, are skipped like the last
            // row.
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            // The bar starts at the row's bottom edge and fills the gap reserved by
            // getItemOffsets.
            int top = child.getBottom();
            c.drawRect(left, top, right, top + dividerHeight, paint);
        }
    }
}
