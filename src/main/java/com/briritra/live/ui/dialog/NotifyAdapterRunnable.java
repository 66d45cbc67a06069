/*
 * Redraws the date picker's year rows when run; yearAdapter must already be set, as show() does
 * before posting.
 */
package com.briritra.live.ui.dialog;

public final class NotifyAdapterRunnable implements Runnable {

    public final DatePicker picker;

    public NotifyAdapterRunnable(DatePicker datePicker) {
        this.picker = datePicker;
    }

    @Override
    public final void run() {
        this.picker.yearAdapter.notifyDataSetChanged();
    }
}
