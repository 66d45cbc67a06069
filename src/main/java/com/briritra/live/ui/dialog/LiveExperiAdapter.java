/*
 * Shows each LiveExperiBean's name in an item_live_experi row and inflates a new row only when no
 * recycled view is given.
 */
package com.briritra.live.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.rendatra.live.app.R;
import com.briritra.live.entity.LiveExperiBean;

import java.util.ArrayList;
import java.util.List;

public final class LiveExperiAdapter extends ArrayAdapter<LiveExperiBean> {

    public LiveExperiAdapter(Context context, List<LiveExperiBean> items) {
        // The resource id is 0 because getView inflates its own layout.
        super(context, 0, items);
        new ArrayList<>();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_live_experi, null);
        }

        // The lookup runs on every bind, since no child view cache is kept.
        TextView text = convertView.findViewById(R.id.tv_experi);
        text.setText(getItem(position).getName());

        return convertView;
    }
}
