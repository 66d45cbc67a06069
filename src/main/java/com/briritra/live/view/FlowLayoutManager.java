/*
 * Positions every item in rows inside the padded width and scrolls them vertically by its own
 * offset, clamped to the laid-out content height. Each layout pass scraps and re-adds every item,
 * not only the visible ones.
 */
package com.briritra.live.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right and starts a new row when one does not fit, like words in a line
 * of text (search history tags).
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private boolean scrollByVertical = true;
    private int scrollOffset;
    private int contentHeight;

    public void setScrollByVertical(boolean scrollByVertical) {
        this.scrollByVertical = scrollByVertical;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = top;
        int rowHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            // A row breaks only if it already holds something, so an item wider than the row still
            // goes alone at the start of a row.
            if (x + w > right && x > left) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            // Subtracting scrollOffset keeps the current scroll position through a relayout.
            layoutDecorated(child, x, y - scrollOffset, x + w, y + h - scrollOffset);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
        // Total height from the padded top to the bottom padding, which bounds scrolling.
        contentHeight = y + rowHeight + getPaddingBottom();
    }

    @Override
    public boolean canScrollVertically() {
        // When this is false, RecyclerView does not ask for vertical scrolling.
        return scrollByVertical;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, contentHeight - getHeight());
        // The offset is clamped to 0..max: with content 500, a view of 300 and an offset of 180, a
        // dy of 50 moves only 20, and 20 is returned as consumed.
        int target = Math.max(0, Math.min(max, scrollOffset + dy));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
