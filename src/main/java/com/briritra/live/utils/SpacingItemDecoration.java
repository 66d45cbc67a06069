/*
 * Gives every RecyclerView item the same fixed margins; the constructor sets left, right and
 * bottom and a top of zero.
 */
package com.briritra.live.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 添加间距
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public SpacingItemDecoration(int left, int right, int bottom) {
        this.left = left;
        this.top = 0;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Offsets do not depend on position, so neighbouring items in a row are separated by right
        // plus left, e.g. 8 and 8 give 16.
        outRect.set(left, top, right, bottom);
    }
}
