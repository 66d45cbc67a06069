/*
 * Adds the same bottom gap, in pixels, under every RecyclerView item, including the last, and
 * leaves the other sides at zero.
 */
package com.briritra.live.ui.video;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class VideoItemBottomSpacing extends RecyclerView.ItemDecoration {
    public int bottomSpacing;

    public VideoItemBottomSpacing(int bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Left, top and right are not set, so only vertical gaps appear between items.
        outRect.bottom = bottomSpacing;
    }
}
