package com.briritra.live.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briritra.live.adapter.stiky.StickySectionAdapter;

/**
 * The vertical layout of a {@link StickySectionAdapter} list; it reports which section's header
 * leads the list as the list scrolls.
 */
public class FixedStickyHeaderLayoutManager extends LinearLayoutManager {

    public enum HeaderPosition {
        NONE, NATURAL, STICKY, TRAILING
    }

    /** Hears the leading section change. */
    public interface HeaderPositionChangedCallback {
        void onHeaderPositionChanged(int sectionIndex, View header, HeaderPosition oldPosition, HeaderPosition newPosition);
    }

    private HeaderPositionChangedCallback headerPositionChangedCallback;
    private int leadingSection = -1;

    public FixedStickyHeaderLayoutManager() {
        super(null);
    }

    public void setHeaderPositionChangedCallback(HeaderPositionChangedCallback callback) {
        headerPositionChangedCallback = callback;
    }

    /**
     * The header holder of the leading section, or when that header is off screen the first header
     * on screen; null when none shows.
     */
    public StickySectionAdapter.HeaderViewHolder getFirstVisibleHeaderViewHolder(boolean fullyVisibleOnly) {
        StickySectionAdapter.HeaderViewHolder first = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            RecyclerView.ViewHolder holder = child == null ? null : ((RecyclerView) child.getParent()).getChildViewHolder(child);
            if (!(holder instanceof StickySectionAdapter.HeaderViewHolder)) {
                continue;
            }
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

    private void updateLeadingSection() {
        View top = getChildCount() > 0 ? getChildAt(0) : null;
        if (top == null || !(top.getParent() instanceof RecyclerView)) {
            return;
        }
        RecyclerView.Adapter<?> adapter = ((RecyclerView) top.getParent()).getAdapter();
        int position = findFirstVisibleItemPosition();
        if (!(adapter instanceof StickySectionAdapter) || position == RecyclerView.NO_POSITION) {
            return;
        }
        int section = ((StickySectionAdapter) adapter).getSectionForAdapterPosition(position);
        if (section == leadingSection) {
            return;
        }
        leadingSection = section;
        StickySectionAdapter.HeaderViewHolder header = getFirstVisibleHeaderViewHolder(false);
        if (headerPositionChangedCallback != null && header != null) {
            headerPositionChangedCallback.onHeaderPositionChanged(section, header.itemView, HeaderPosition.NATURAL, HeaderPosition.STICKY);
        }
    }
}
