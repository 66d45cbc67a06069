/*
 * Tracks the month column: while it scrolls, the row two below the first visible one is
 * highlighted; once idle, that month is stored and the day column is rebuilt for it. The day count
 * then follows the month, such as 28 or 31, or stops at today in the current month.
 */
package com.briritra.live.ui.dialog;

import android.content.Context;
import android.widget.AbsListView;

import com.briritra.live.entity.DateEntity;

import java.util.List;

public final class MonthScrollListener implements AbsListView.OnScrollListener {

    public final DatePicker picker;

    public final Context context;

    public MonthScrollListener(DatePicker datePicker, Context context) {
        this.picker = datePicker;
        this.context = context;
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // All flags are rewritten on each callback so only the middle row is marked;
        // totalItemCount must match picker.months.
        for (int i = 0; i < totalItemCount; i++) {
            if (i == firstVisibleItem + 2) {
                picker.months.get(i).setSelected(true);
            } else {
                picker.months.get(i).setSelected(false);
            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
        if (absListView == null) {
            return;
        }
        // The month is read from the middle slot, and the day list is rebuilt to match that month's
        // length.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            absListView.smoothScrollToPosition(absListView.getFirstVisiblePosition());
            List<DateEntity> months = picker.months;
            int firstVisiblePosition = absListView.getFirstVisiblePosition();
            // A first visible position of 0 gives index 2, month "1", since month m sits at index
            // m + 1. selectedMonth is stored before refreshDays runs, and refreshDays resets
            // selectedDay to "1".
            picker.selectedMonth = months.get(firstVisiblePosition + 2).getId();
            picker.refreshDays(context, picker.selectedMonth);
            // refreshDays leaves monthAdapter in place, so this call repaints the month highlight.
            picker.monthAdapter.notifyDataSetChanged();
        }
    }
}
