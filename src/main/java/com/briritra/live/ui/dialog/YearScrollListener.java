/*
 * Tracks the year column: while it scrolls, the row two below the first visible one is
 * highlighted; once idle, that year is stored and the month and day columns are rebuilt, both
 * reset to their first entry.
 */
package com.briritra.live.ui.dialog;

import android.content.Context;
import android.widget.AbsListView;

import com.briritra.live.entity.DateEntity;

import java.util.List;

public final class YearScrollListener implements AbsListView.OnScrollListener {

    public final DatePicker picker;

    public final Context context;

    public YearScrollListener(DatePicker datePicker, Context context) {
        this.picker = datePicker;
        this.context = context;
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // All flags are rewritten on each callback so only the middle row is marked;
        // totalItemCount must match picker.years.
        for (int i = 0; i < totalItemCount; i++) {
            if (i == firstVisibleItem + 2) {
                picker.years.get(i).setSelected(true);
            } else {
                picker.years.get(i).setSelected(false);
            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
        if (absListView == null) {
            return;
        }
        // The list snaps to its first visible row, and the year in the middle slot then rebuilds
        // the months and days.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            absListView.smoothScrollToPosition(absListView.getFirstVisiblePosition());
            List<DateEntity> years = picker.years;
            int firstVisiblePosition = absListView.getFirstVisiblePosition();
            // A first visible position of 70 gives index 72, the current year and the last real
            // entry of 75. selectedYear must be set before refreshMonths because buildDays reads
            // it instead of the argument.
            picker.selectedYear = years.get(firstVisiblePosition + 2).getId();
            picker.refreshMonths(context, picker.selectedYear);
            // refreshMonths replaces only the month and day adapters, so the year adapter is
            // notified here to repaint its highlight.
            picker.yearAdapter.notifyDataSetChanged();
        }
    }
}
