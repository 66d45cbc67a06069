/*
 * Keeps the day column's selection on the row two below the first visible one. It marks that entry
 * while the list scrolls and, once scrolling stops, stores its id as the picker's selectedDay.
 */
package com.briritra.live.ui.dialog;

import android.widget.AbsListView;

import com.briritra.live.entity.DateEntity;

import java.util.List;

public final class DayScrollListener implements AbsListView.OnScrollListener {

    public final DatePicker picker;

    public DayScrollListener(DatePicker datePicker) {
        this.picker = datePicker;
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Every entry's flag is rewritten on each callback so only the middle row stays marked;
        // totalItemCount must match picker.days, the list this column shows.
        for (int i = 0; i < totalItemCount; i++) {
            if (i == firstVisibleItem + 2) {
                picker.days.get(i).setSelected(true);
            } else {
                picker.days.get(i).setSelected(false);
            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
        if (absListView == null) {
            return;
        }
        // The list snaps and saves the centred day, with no other column to rebuild.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            absListView.smoothScrollToPosition(absListView.getFirstVisiblePosition());
            List<DateEntity> days = picker.days;
            int firstVisiblePosition = absListView.getFirstVisiblePosition();
            // Day d sits at index d + 1, so a first visible position of 3 gives index 5, which
            // holds day "4".
            picker.selectedDay = days.get(firstVisiblePosition + 2).getId();
            // Repaints the rows so the new selected colour shows.
            picker.dayAdapter.notifyDataSetChanged();
        }
    }
}
