/*
 * Builds a dialog entirely in code, with no layout file: a ListView of experience names above a
 * cancel text. build() must run before show(), which does nothing while dialog is null. Row taps
 * go straight to the caller's listener, and the cancel text closes the dialog through
 * DismissClickListener.
 */
package com.briritra.live.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.briritra.live.entity.LiveExperiBean;

import java.util.ArrayList;
import java.util.List;

public final class LiveExperiDialogBuilder {
    public Context context;
    /**
     * The empty default is replaced by the constructor's list, which must not be null because
     * build() iterates over it.
     */
    public List<LiveExperiBean> items = new ArrayList<>();
    public Dialog dialog;
    public AdapterView.OnItemClickListener itemClickListener;

    public LiveExperiDialogBuilder(Context context, List<LiveExperiBean> items, AdapterView.OnItemClickListener itemClickListener) {
        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Makes the dialog: the list of experiences, whose row click goes to itemClickListener, and a
     * cancel button.
     */
    public LiveExperiDialogBuilder build() {
        // Names are copied in list order, so the position passed to itemClickListener indexes
        // items directly.
        List<String> names = new ArrayList<>();
        for (LiveExperiBean item : items) {
            names.add(item.getName());
        }
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        // A row tap does not close the dialog; closing it is left to the listener.
        listView.setOnItemClickListener(itemClickListener);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        // The padding is in pixels: 30 above and 30 below.
        cancel.setPadding(0, 30, 0, 30);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(listView);
        root.addView(cancel);
        dialog = new Dialog(context);
        dialog.setContentView(root);
        cancel.setOnClickListener(new DismissClickListener(this));
        return this;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }
}
