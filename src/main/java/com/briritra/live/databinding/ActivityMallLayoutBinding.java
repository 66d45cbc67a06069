package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;

public final class ActivityMallLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivService;

    @NonNull
    public final FrameLayout layoutTitle;

    @NonNull
    public final TextView tvBuyHistory;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that only bind, after its null checks, can create instances.
     */
    private ActivityMallLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
            @NonNull ImageView ivBack, @NonNull ImageView ivService,
            @NonNull FrameLayout layoutTitle, @NonNull TextView tvBuyHistory,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.ivBack = ivBack;
        this.ivService = ivService;
        this.layoutTitle = layoutTitle;
        this.tvBuyHistory = tvBuyHistory;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, or addView throws NullPointerException; with
     * false, parent only shapes the root's layout params.
     */
    @NonNull
    public static ActivityMallLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mall_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout, since the return casts it. Lookups search the root's
     * children, so the root's own ID is never checked.
     */
    @NonNull
    public static ActivityMallLayoutBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Order matters only for the error: the first absent view in this sequence is the one
        // reported, and later ones are not searched.
        missingId: {
            id = R.id.fl_content;
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_service;
            ImageView ivService = ViewBindings.findChildViewById(rootView, id);
            if (ivService == null) {
                break missingId;
            }

            id = R.id.layout_title;
            FrameLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.tv_buy_history;
            TextView tvBuyHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyHistory == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityMallLayoutBinding((LinearLayout) rootView, flContent, ivBack,
                    ivService, layoutTitle, tvBuyHistory, tvTitle);
        }
        // Example: a layout lacking both iv_service and tv_title fails at iv_service, so only that
        // name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
