/*
 * Shows DateEntity rows for the date picker's columns and draws each name in one of two colours
 * according to its selected flag. Rows are recycled, and each row keeps a cache of its child views
 * in its tag so rebinding skips findViewById.
 */
package com.briritra.live.ui.dialog;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.rendatra.live.app.R;
import com.briritra.live.entity.DateEntity;

import java.util.List;

public final class DateAdapter extends ArrayAdapter<DateEntity> {

    public DateAdapter(Context ctx, List<DateEntity> dateList) {
        // The resource id is 0 because getView inflates item_date itself instead of using
        // ArrayAdapter's default view.
        super(ctx, 0, dateList);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (convertView != null) {
            view = convertView;
        } else {
            view = View.inflate(getContext(), R.layout.item_date, null);
        }
        // If binding fails, the error is logged and the row is still returned with its old or
        // unbound content.
        try {
            bindItem(view, position);
        } catch (Exception e) {
            Log.e("adapter setViewData error " + DateAdapter.class.getSimpleName(), e.toString());
        }
        return view;
    }

    public final void bindItem(View view, int position) {
        DateEntity station = getItem(position);
        // The tag is either null on a fresh row or the SparseArray put there below, keyed by child
        // view id.
        SparseArray<View> holder = (SparseArray<View>) view.getTag();
        if (holder == null) {
            holder = new SparseArray<>();
            view.setTag(holder);
        }
        // 用view的tag缓存查找到的子view
        View targetView = holder.get(R.id.txt_address_name);
        if (targetView == null) {
            targetView = view.findViewById(R.id.txt_address_name);
            holder.put(R.id.txt_address_name, targetView);
        }
        TextView viewName = (TextView) targetView;
        viewName.setText(station.getName());
        // The scroll listeners set this flag on the row two below the first visible one, so only
        // that row gets the selected colour. Padding entries have empty names and show as blank
        // rows.
        if (station.isSelected()) {
            viewName.setTextColor(getContext().getResources().getColor(R.color.color_41444d));
        } else {
            viewName.setTextColor(getContext().getResources().getColor(R.color.color_7e7e7e));
        }
    }
}
