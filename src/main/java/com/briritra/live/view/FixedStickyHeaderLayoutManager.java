/*
 * Lays a sectioned list out vertically and, through an item decoration added on attach, draws a
 * copy of the top section's header over the rows once that section's own header row has scrolled
 * up. Each layout pass and each vertical scroll recomputes the section of the first visible row,
 * and the callback is called when that section changes. The pinned copy is a separate holder
 * created and bound through the adapter. It is rebuilt when the header view type changes, and
 * rebound when the section or item count changes or items are reported changed. The next section's
 * header shifts the copy up so the two never overlap.
 */
package com.briritra.live.view;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briritra.live.adapter.stiky.StickySectionAdapter;

/**
 * The vertical layout of a {@link StickySectionAdapter} list. The header of the section at the
 * top stays pinned there until the next section's header pushes it away, and the layout reports
 * when the section at the top changes.
 */
public class FixedStickyHeaderLayoutManager extends LinearLayoutManager {

    public enum HeaderPosition {
        NONE, NATURAL, STICKY, TRAILING
    }

    /** Hears the section at the top change. */
    public interface HeaderPositionChangedCallback {
        void onHeaderPositionChanged(int sectionIndex, View header, HeaderPosition oldPosition, HeaderPosition newPosition);
    }

    private HeaderPositionChangedCallback headerPositionChangedCallback;
    /**
     * Section of the first visible row, or -1 until one has been found.
     */
    private int leadingSection = -1;
    /** A header holder of our own, drawn over the list when the section's own header has scrolled off. */
    private StickySectionAdapter.HeaderViewHolder stickyHolder;
    /**
     * View type, section and item count the pinned holder was last created or bound for; -1 means
     * none, which forces a rebind on the next draw.
     */
    private int stickyViewType = -1;
    private int stickySection = -1;
    private int stickyItemCount = -1;

    private final RecyclerView.ItemDecoration stickyDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // onDrawOver runs after the rows are drawn, so the pinned header covers them.
            drawStickyHeader(c, parent);
        }
    };

    public FixedStickyHeaderLayoutManager() {
        // Uses LinearLayoutManager's single-argument constructor, which gives a vertical,
        // non-reversed layout.
        super(null);
    }

    public void setHeaderPositionChangedCallback(HeaderPositionChangedCallback callback) {
        headerPositionChangedCallback = callback;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The decoration is added on each attach and removed on detach, so the list holds it only
        // once at a time.
        view.addItemDecoration(stickyDecoration);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        view.removeItemDecoration(stickyDecoration);
        super.onDetachedFromWindow(view, recycler);
    }

    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        super.onItemsChanged(recyclerView);
        // Forgetting the bound section makes the next draw rebind the pinned header to the new
        // data.
        stickySection = -1;
    }

    @Override
    public void onItemsUpdated(RecyclerView recyclerView, int positionStart, int itemCount) {
        super.onItemsUpdated(recyclerView, positionStart, itemCount);
        stickySection = -1;
    }

    /**
     * The header holder of the section at the top (its own row, or the pinned copy when the row
     * has scrolled off), else the first header on screen; null when no header shows.
     */
    public StickySectionAdapter.HeaderViewHolder getFirstVisibleHeaderViewHolder(boolean fullyVisibleOnly) {
        StickySectionAdapter.HeaderViewHolder first = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            RecyclerView.ViewHolder holder = child == null ? null : ((RecyclerView) child.getParent()).getChildViewHolder(child);
            if (!(holder instanceof StickySectionAdapter.HeaderViewHolder)) {
                continue;
            }
            // With fullyVisibleOnly set, a header whose decorated bounds stick out above the top
            // or below the bottom is passed over.
            if (fullyVisibleOnly && (getDecoratedTop(child) < 0 || getDecoratedBottom(child) > getHeight())) {
                continue;
            }
            StickySectionAdapter.HeaderViewHolder header = (StickySectionAdapter.HeaderViewHolder) holder;
            if (header.getSection() == leadingSection) {
                return header;
            }
            if (first == null) {
                first = header;
            }
        }
        // No row of the top section's header is on screen, so the pinned copy stands in for it,
        // but only if it is bound to that section.
        if (stickyHolder != null && stickySection == leadingSection && leadingSection >= 0) {
            return stickyHolder;
        }
        return first;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        updateLeadingSection();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        updateLeadingSection();
        return scrolled;
    }

    private StickySectionAdapter adapterOf(View child) {
        if (child == null || !(child.getParent() instanceof RecyclerView)) {
            return null;
        }
        RecyclerView.Adapter<?> adapter = ((RecyclerView) child.getParent()).getAdapter();
        return adapter instanceof StickySectionAdapter ? (StickySectionAdapter) adapter : null;
    }

    private void updateLeadingSection() {
        // The adapter is read from the parent of the first child, so nothing happens while the
        // list has no children.
        StickySectionAdapter adapter = adapterOf(getChildCount() > 0 ? getChildAt(0) : null);
        int position = findFirstVisibleItemPosition();
        if (adapter == null || position == RecyclerView.NO_POSITION) {
            return;
        }
        int section = adapter.getSectionForAdapterPosition(position);
        // The callback fires only when the section changes, and always reports NATURAL to STICKY;
        // if no header holder can be found, the section is still recorded but nobody is told.
        if (section == leadingSection) {
            return;
        }
        leadingSection = section;
        StickySectionAdapter.HeaderViewHolder header = getFirstVisibleHeaderViewHolder(false);
        if (headerPositionChangedCallback != null && header != null) {
            headerPositionChangedCallback.onHeaderPositionChanged(section, header.itemView, HeaderPosition.NATURAL, HeaderPosition.STICKY);
        }
    }

    private void drawStickyHeader(Canvas canvas, RecyclerView parent) {
        View firstChild = getChildCount() > 0 ? getChildAt(0) : null;
        StickySectionAdapter adapter = adapterOf(firstChild);
        int first = findFirstVisibleItemPosition();
        if (adapter == null || first == RecyclerView.NO_POSITION) {
            return;
        }
        int section = adapter.getSectionForAdapterPosition(first);
        if (section < 0 || !adapter.doesSectionHaveHeader(section)) {
            return;
        }
        int headerPosition = adapter.getAdapterPositionForSection(section);
        if (first == headerPosition && getDecoratedTop(firstChild) >= 0) {
            // The section's own header is fully in place at the top.
            return;
        }
        int viewType = adapter.getItemViewType(headerPosition);
        // One holder is kept for the current view type; a new type means a new holder, and setting
        // stickySection to -1 forces it to be bound below.
        if (stickyHolder == null || stickyViewType != viewType) {
            stickyHolder = (StickySectionAdapter.HeaderViewHolder) adapter.onCreateViewHolder(parent, viewType);
            stickyViewType = viewType;
            stickySection = -1;
        }
        View header = stickyHolder.itemView;
        // Binding, measuring and laying out run only when the section or item count has changed
        // since the last draw, not on every frame.
        if (stickySection != section || stickyItemCount != adapter.getItemCount()) {
            adapter.onBindViewHolder(stickyHolder, headerPosition);
            stickySection = section;
            stickyItemCount = adapter.getItemCount();
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            // The header is measured to exactly the list's inner width, with its height left free
            // so it takes its natural height.
            header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        }
        // The next section's header pushes the pinned one up as it arrives.
        int offset = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(child);
            // Only the first header of another section is examined; the loop stops there whether
            // or not it pushes.
            if (holder instanceof StickySectionAdapter.HeaderViewHolder
                    && ((StickySectionAdapter.HeaderViewHolder) holder).getSection() != section) {
                int top = getDecoratedTop(child) - parent.getPaddingTop();
                if (top > 0 && top < header.getHeight()) {
                    // With a 40-pixel header and the next header 25 pixels below the padding, the
                    // offset is -15, so the pinned copy ends where the next header starts.
                    offset = top - header.getHeight();
                }
                break;
            }
        }
        canvas.save();
        // The header was laid out at 0,0, so the canvas is moved to the list's padded top-left,
        // plus the push offset.
        canvas.translate(parent.getPaddingLeft(), parent.getPaddingTop() + offset);
        header.draw(canvas);
        canvas.restore();
    }
}
