package com.briritra.live.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.AdapterView;

import com.briritra.live.entity.LiveExperiBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the items and the row click listener for a list dialog; the constructor replaces the
 * default empty list.
 */
public final class LiveExperiDialogBuilder {
    public Context context;
    public List<LiveExperiBean> items = new ArrayList<>();
    public Dialog dialog;
    public AdapterView.OnItemClickListener itemClickListener;

    public LiveExperiDialogBuilder(Context context, List<LiveExperiBean> items, AdapterView.OnItemClickListener itemClickListener) {
        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
    }
}
