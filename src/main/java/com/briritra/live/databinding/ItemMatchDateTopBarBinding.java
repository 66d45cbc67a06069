/*
 * Binds the item_match_date_top_bar layout. inflate inflates it without attaching it, optionally
 * adds it to a parent, and passes the root to bind. bind finds the three required text views and
 * returns a binding, or throws NullPointerException naming the first id it could not find.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemMatchDateTopBarBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvDate;
    public final TextView tvToday;
    public final TextView tvWeek;

    private ItemMatchDateTopBarBinding(
        LinearLayout rootView,
        TextView tvDate,
        TextView tvToday,
        TextView tvWeek
    ) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvToday = tvToday;
        this.tvWeek = tvWeek;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemMatchDateTopBarBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        missingId: {
            // The ids mix spellings: tv_date and tv_week are snake_case while tvToday is
            // camelCase. A field name therefore does not always match the R.id it comes from, and
            // edits must use the ids as written here.
            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate != null) {
                id = R.id.tvToday;
                TextView tvToday = ViewBindings.findChildViewById(rootView, id);
                if (tvToday != null) {
                    id = R.id.tv_week;
                    TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
                    if (tvWeek != null) {
                        // The root is cast to LinearLayout only after all three views are found,
                        // so a root of another type throws ClassCastException instead of the
                        // missing-view error.
                        return new ItemMatchDateTopBarBinding((LinearLayout) rootView, tvDate, tvToday, tvWeek);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemMatchDateTopBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMatchDateTopBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_match_date_top_bar, parent, false);
        // When attachToParent is true, parent must be non-null. The root is added before bind
        // runs, so it stays attached if bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
