/*
 * Wraps the three text views of one inflated layout in an object so callers reach them as typed
 * fields instead of looking each one up. Both inflate overloads build the view tree and pass it to
 * bind, which looks up every required id in a fixed order and either returns a binding with all
 * fields set or throws, naming the first id it could not find; the fields are final and do not
 * change after construction.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;

public final class PopTalentListRankSelectorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvWeek;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private PopTalentListRankSelectorBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvDay, @NonNull TextView tvMonth, @NonNull TextView tvWeek) {
        this.rootView = rootView;
        this.tvDay = tvDay;
        this.tvMonth = tvMonth;
        this.tvWeek = tvWeek;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopTalentListRankSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopTalentListRankSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The literal false keeps the inflater from attaching; the parent, when given, only
        // supplies layout parameters, and attaching happens below.
        View root = inflater.inflate(R.layout.pop_talent_list_rank_selector, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopTalentListRankSelectorBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_day;
            // findChildViewById searches the views under rootView and returns null when none
            // carries the id, which is what ends the block early.
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_month;
            TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tv_week;
            TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
            // Example: if tv_day and tv_month are found but tv_week is not, id still holds
            // R.id.tv_week when the block is left, so the error names tv_week.
            if (tvWeek == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout; any other root class throws
            // ClassCastException here.
            return new PopTalentListRankSelectorBinding((LinearLayout) rootView, tvDay, tvMonth,
                    tvWeek);
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
