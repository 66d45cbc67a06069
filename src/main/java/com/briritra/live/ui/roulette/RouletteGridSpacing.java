/*
 * Spaces RecyclerView items laid out in spanCount columns, taking each item's column from its
 * adapter position. The left and right offsets are split so that neighbouring cells always add up
 * to one full spacing.
 */
package com.briritra.live.ui.roulette;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RouletteGridSpacing extends RecyclerView.ItemDecoration {
    public boolean includeEdge;
    public int spacing;
    public int spanCount = 4;


    public RouletteGridSpacing(int spacing) {
        this.spacing = spacing;
        // includeEdge starts false and spanCount at 4. Both are public, so a caller can change
        // them after construction.
        includeEdge = false;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (includeEdge) {
            // For example, with spacing 40 and 4 columns, column 0 gets left 40 and right 10,
            // while column 1 gets 30 and 20. The outer edges get the full 40.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position <spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // With spacing 40 and 4 columns, column 0 gets left 0 and right 30, and column 1 gets
            // 10 and 20, so the gap between them is still 40. The outer edges get 0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Only rows after the first get top spacing, so the first row sits flush with the top.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }

}
