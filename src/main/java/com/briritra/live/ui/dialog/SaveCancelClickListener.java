/*
 * Handles clicks inside the date picker sheet. Save reports the picker's selected year, month and
 * day to the listener, cancel reports nothing, and both close the sheet.
 */
package com.briritra.live.ui.dialog;

import android.view.View;

import com.rendatra.live.app.R;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

public final class SaveCancelClickListener implements OnClickListener {

    public final DatePicker picker;

    public final DatePicker.DateSelectListener listener;

    public SaveCancelClickListener(DatePicker datePicker, DatePicker.DateSelectListener dateSelectListener) {
        this.picker = datePicker;
        this.listener = dateSelectListener;
    }

    @Override
    public final void onClick(DialogPlus dialog, View view) {
        DatePicker picker = this.picker;
        DatePicker.DateSelectListener listener = this.listener;
        int id = view.getId();
        // Any view other than the two buttons is ignored and the sheet stays open.
        if (id != R.id.btn_cancel) {
            if (id != R.id.btn_save) {
                return;
            }
            // The year falls back to the current one so the listener never gets an empty year;
            // month and day are passed as they stand.
            picker.ensureSelectedYear();
            listener.onDateSelected(picker.selectedYear, picker.selectedMonth, picker.selectedDay);
            // After save, dismiss runs twice, once here and once below when the branch falls through.
            dialog.dismiss();
        }
        dialog.dismiss();
    }
}
