/*
 * Makes a RecyclerView behave as a pager that settles on whole pages, each as wide as the view.
 * When scrolling comes to rest, or when a fast horizontal fling arrives, it scrolls so that a
 * page's left edge meets the view's left edge and records that page as current. The page count is
 * the adapter's cell count divided by itemCount, rounded up. Only selectPage changes currentItem
 * and tells the listeners, and it stays silent when the page is unchanged.
 */
package com.briritra.live.view.recyclerviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal list that moves a whole page at a time, each page holding [itemCount] cells (the
 * emoji panels).
 */
public class RecyclerViewPager extends RecyclerView {

    /** Hears the page shown change. */
    public interface OnPageChangeListener {
        void onPageSelected(int page);
    }

    /**
     * Cells per page; setItemCount keeps it at least 1, so the division in getPageCount never
     * divides by zero.
     */
    private int itemCount = 1;
    private int currentItem;
    private final List<OnPageChangeListener> pageChangeListeners = new ArrayList<>();

    public RecyclerViewPager(Context context) {
        this(context, null);
    }

    public RecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Snapping runs whenever a drag or a smooth scroll comes to rest. After setCurrentItem's
        // scroll ends, the offset is already on the page, so dx is 0 and the page is unchanged,
        // and nothing more happens.
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    snapToPage();
                }
            }
        });
    }

    /** Cells on one page. */
    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = Math.max(1, itemCount);
    }

    /** How many pages the adapter's cells fill. */
    public int getPageCount() {
        Adapter<?> adapter = getAdapter();
        int cells = adapter == null ? 0 : adapter.getItemCount();
        // This is ceiling division: 25 cells at 8 per page gives (25+7)/8 = 4 pages, and with no
        // adapter there are 0 pages.
        return (cells + itemCount - 1) / itemCount;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Shows page [page]. */
    public void setCurrentItem(int page) {
        // Before layout the width is 0 and no page offset exists, so the call is posted again
        // until the view has a width.
        if (getWidth() == 0) {
            post(() -> setCurrentItem(page));
            return;
        }
        // Clamps to the existing pages, so page 7 of 4 becomes 3; with 0 pages the bound is -1 and
        // max makes the target 0.
        int target = Math.max(0, Math.min(getPageCount() - 1, page));
        // Scrolls from the current offset to the target's left edge: for page 2 at width 1080 and
        // offset 1000, it scrolls by 1160.
        smoothScrollBy(target * getWidth() - computeHorizontalScrollOffset(), 0);
        // Listeners hear of the new page at once, before the smooth scroll ends.
        selectPage(target);
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListeners.add(listener);
    }

    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListeners.remove(listener);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        int width = getWidth();
        // Returning false makes RecyclerView end the gesture in the idle state, so snapToPage
        // picks the nearest page instead.
        if (width == 0 || Math.abs(velocityX) < 500) {
            return false;
        }
        // A fast fling moves exactly one page from the current one, forward for positive velocity,
        // whatever the drag distance; setCurrentItem clamps this at either end.
        int page = currentItem + (velocityX > 0 ? 1 : -1);
        setCurrentItem(page);
        return true;
    }

    /** Moves to the page that shows the most after a drag. */
    private void snapToPage() {
        int width = getWidth();
        if (width == 0) {
            return;
        }
        int offset = computeHorizontalScrollOffset();
        // Rounds to the nearest page: an offset of 1700 at width 1080 is 1.57, which gives page 2.
        int page = Math.max(0, Math.min(getPageCount() - 1, Math.round(offset / (float) width)));
        int dx = page * width - offset;
        if (dx != 0) {
            smoothScrollBy(dx, 0);
        }
        selectPage(page);
    }

    private void selectPage(int page) {
        if (page == currentItem) {
            return;
        }
        currentItem = page;
        // The loop walks a copy, so a listener may add or remove listeners from inside its
        // callback.
        for (OnPageChangeListener listener : new ArrayList<>(pageChangeListeners)) {
            listener.onPageSelected(page);
        }
    }
}
