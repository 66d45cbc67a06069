/*
 * Gives every item the same right and bottom gap, in pixels as passed, and nothing on the left or
 * top.
 */
package com.briritra.live.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Space after each item: [horizontal] to its right and [vertical] below it.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontal;
    private final int vertical;

    public SpaceItemDecoration(int space) {
        this(space, space);
    }

    public SpaceItemDecoration(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The offsets ignore position, so the last item gets the gap too.
        outRect.set(0, 0, horizontal, vertical);
    }
}
