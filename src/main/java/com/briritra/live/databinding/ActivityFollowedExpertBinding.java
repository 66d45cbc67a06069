/*
 * Binds the followed-expert layout to typed view references: a LinearLayout root holding a content
 * frame, a back image and a title frame. Either inflate overload builds the view tree and hands it
 * to bind. bind looks up each required child by id and throws if any is absent. The resulting
 * object exposes those views as final fields and the root through getRoot.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityFollowedExpertBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout flContent;
    public final ImageView ivBack;
    public final FrameLayout layoutTitle;

    private ActivityFollowedExpertBinding(LinearLayout linearLayout, FrameLayout frameLayout, ImageView imageView, FrameLayout frameLayout2) {
        this.rootView = linearLayout;
        this.flContent = frameLayout;
        this.ivBack = imageView;
        this.layoutTitle = frameLayout2;
    }

    /**
     * Looks up fl_content, then iv_back, then layout_title. id is set to the id being tried before
     * each lookup, so the exception names the first missing view. For example, if iv_back is
     * absent, the message names iv_back, not the content frame found before it.
     */
    public static ActivityFollowedExpertBinding bind(View view) {
        int id = R.id.fl_content;
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.iv_back;
            ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.layout_title;
                FrameLayout frameLayout2 = ViewBindings.findChildViewById(view, id);
                if (frameLayout2 != null) {
                    return new ActivityFollowedExpertBinding((LinearLayout) view, frameLayout, imageView, frameLayout2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityFollowedExpertBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityFollowedExpertBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view, while viewGroup still supplies
        // layout params for the root. Attaching happens only through addView below.
        View inflate = layoutInflater.inflate(R.layout.activity_followed_expert, viewGroup, false);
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
