/*
 * Binds the all-members layout, a LinearLayout root with one required content frame. inflate
 * builds activity_group_allmember_layout, and bind checks that fl_content exists before wrapping
 * it. As a result, flContent is non-null in every instance.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityGroupAllmemberLayoutBinding implements ViewBinding {
    public final FrameLayout flContent;
    private final LinearLayout rootView;

    private ActivityGroupAllmemberLayoutBinding(LinearLayout linearLayout, FrameLayout frameLayout) {
        this.rootView = linearLayout;
        this.flContent = frameLayout;
    }

    /**
     * With a single lookup there is no id variable. R.id.fl_content is used both for the search
     * and for the exception message, which names fl_content when it is absent.
     */
    public static ActivityGroupAllmemberLayoutBinding bind(View view) {
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.fl_content);
        if (frameLayout != null) {
            return new ActivityGroupAllmemberLayoutBinding((LinearLayout) view, frameLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.fl_content)));
    }

    public static ActivityGroupAllmemberLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityGroupAllmemberLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // false stops the inflater from attaching the view, so the binding adds it itself only
        // when attachToParent is true. In that case viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.activity_group_allmember_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
