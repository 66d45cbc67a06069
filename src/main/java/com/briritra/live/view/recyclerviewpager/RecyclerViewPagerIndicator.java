/*
 * Draws a row of dots, one per page of a pager, centred in the view, with the pager's current page
 * in the focus colour and the rest in the default colour. setupRecyclerViewPager links it to a
 * pager and redraws on page changes and on adapter changes. Each draw asks the pager for its page
 * count and current page. Nothing is drawn before a pager is set or when there is at most one
 * page.
 */
package com.briritra.live.view.recyclerviewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of dots under a {@link RecyclerViewPager}, one per page, the shown page in the focus
 * colour.
 */
public class RecyclerViewPagerIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private int focusColor = Color.DKGRAY;
    private int defaultColor = Color.LTGRAY;
    private RecyclerViewPager pager;

    public RecyclerViewPagerIndicator(Context context) {
        this(context, null);
    }

    public RecyclerViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // The radius is 3dp and the spacing between dot centres is 8dp, both turned into pixels by
        // the screen density.
        radius = 3 * density;
        gap = 8 * density;
    }

    public void setFocusColor(int color) {
        focusColor = color;
        invalidate();
    }

    public void setDefaultColor(int color) {
        defaultColor = color;
        invalidate();
    }

    /** Follows [pager]'s pages from now on. */
    public void setupRecyclerViewPager(RecyclerViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(page -> invalidate());
        // Only an adapter already set on the pager when this runs is observed; of the observer's
        // callbacks, only onChanged triggers a redraw.
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    invalidate();
                }
            });
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pager == null) {
            return;
        }
        int pages = pager.getPageCount();
        if (pages <= 1) {
            return;
        }
        // The span from the first dot's left edge to the last dot's right edge is pages×2r plus a
        // (gap−2r) space between neighbours. With 3 pages, r=3 and gap=8 that is 18+4 = 22.
        float total = pages * 2 * radius + (pages - 1) * (gap - 2 * radius);
        // This is the first dot's centre, which centres the row; each later dot is gap further
        // right.
        float x = (getWidth() - total) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < pages; i++) {
            paint.setColor(i == pager.getCurrentItem() ? focusColor : defaultColor);
            canvas.drawCircle(x, y, radius, paint);
            x += gap;
        }
    }
}
