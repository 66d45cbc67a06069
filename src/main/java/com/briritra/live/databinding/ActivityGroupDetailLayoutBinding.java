/*
 * Binds the group detail layout, a LinearLayout root with a content frame, a title frame, a back
 * image and a title text. Either inflate overload inflates activity_group_detail_layout and routes
 * it through bind. bind checks the four children in a fixed order and constructs the binding only
 * if all of them exist.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityGroupDetailLayoutBinding implements ViewBinding {
    public final FrameLayout flContent;
    public final ImageView ivBack;
    public final FrameLayout layoutTitle;
    private final LinearLayout rootView;
    public final TextView tvTitle;

    /**
     * The constructor is private, so instances come only from bind, where every argument was
     * already checked non-null.
     */
    private ActivityGroupDetailLayoutBinding(LinearLayout linearLayout, FrameLayout frameLayout, ImageView imageView, FrameLayout frameLayout2, TextView textView) {
        this.rootView = linearLayout;
        this.flContent = frameLayout;
        this.ivBack = imageView;
        this.layoutTitle = frameLayout2;
        this.tvTitle = textView;
    }

    /**
     * If fl_content and iv_back are found but layout_title is not, id still holds
     * R.id.layout_title and the message names it. tv_title is then never looked up.
     */
    public static ActivityGroupDetailLayoutBinding bind(View view) {
        int id = R.id.fl_content;
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.iv_back;
            ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.layout_title;
                FrameLayout frameLayout2 = ViewBindings.findChildViewById(view, id);
                if (frameLayout2 != null) {
                    id = R.id.tv_title;
                    TextView textView = ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        return new ActivityGroupDetailLayoutBinding((LinearLayout) view, frameLayout, imageView, frameLayout2, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityGroupDetailLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityGroupDetailLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // false keeps the inflater from attaching the view while the parent still shapes its
        // layout params. The one-argument overload passes a null parent with false, so addView is
        // skipped.
        View inflate = layoutInflater.inflate(R.layout.activity_group_detail_layout, viewGroup, false);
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
