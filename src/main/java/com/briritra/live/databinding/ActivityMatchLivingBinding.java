package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;
import com.briritra.live.view.floatview.DragFloatActionButton;
import com.briritra.live.view.loading.adapter.view.GlobalLoadingStatusView;

/**
 * Each public field is final and set once in the constructor, so references read from one instance
 * never change.
 */
public final class ActivityMatchLivingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RelativeLayout coverLayout;

    /**
     * Typed as the custom DragFloatActionButton, so the view found under this ID must be that
     * class or a subclass.
     */
    @NonNull
    public final DragFloatActionButton dfbWorldCupFloatingButton;

    @NonNull
    public final FrameLayout headerLayout;

    @NonNull
    public final ImageView ivAwayLogo;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivHomeLogo;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llPlaying;

    /**
     * The same class rule applies to this custom GlobalLoadingStatusView, checked when bind
     * assigns the lookup result.
     */
    @NonNull
    public final GlobalLoadingStatusView loadingView;

    @NonNull
    public final LinearLayout statuslayout;

    @NonNull
    public final TextView tvAway;

    @NonNull
    public final TextView tvHome;

    @NonNull
    public final TextView tvScores;

    @NonNull
    public final TextView tvScoresStatus;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvStatusTime;

    /**
     * Declared as plain View, so any widget type under viewClickHandle satisfies the lookup.
     */
    @NonNull
    public final View viewClickHandle;

    /**
     * Private; its eighteen arguments follow the field order, and bind passes them already checked
     * for null.
     */
    private ActivityMatchLivingBinding(@NonNull FrameLayout rootView,
            @NonNull RelativeLayout coverLayout,
            @NonNull DragFloatActionButton dfbWorldCupFloatingButton,
            @NonNull FrameLayout headerLayout, @NonNull ImageView ivAwayLogo,
            @NonNull ImageView ivCover, @NonNull ImageView ivHomeLogo,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llPlaying,
            @NonNull GlobalLoadingStatusView loadingView,
            @NonNull LinearLayout statuslayout, @NonNull TextView tvAway, @NonNull TextView tvHome,
            @NonNull TextView tvScores, @NonNull TextView tvScoresStatus,
            @NonNull TextView tvStatus, @NonNull TextView tvStatusTime,
            @NonNull View viewClickHandle) {
        this.rootView = rootView;
        this.coverLayout = coverLayout;
        this.dfbWorldCupFloatingButton = dfbWorldCupFloatingButton;
        this.headerLayout = headerLayout;
        this.ivAwayLogo = ivAwayLogo;
        this.ivCover = ivCover;
        this.ivHomeLogo = ivHomeLogo;
        this.llContent = llContent;
        this.llPlaying = llPlaying;
        this.loadingView = loadingView;
        this.statuslayout = statuslayout;
        this.tvAway = tvAway;
        this.tvHome = tvHome;
        this.tvScores = tvScores;
        this.tvScoresStatus = tvScoresStatus;
        this.tvStatus = tvStatus;
        this.tvStatusTime = tvStatusTime;
        this.viewClickHandle = viewClickHandle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMatchLivingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, or addView throws NullPointerException; with
     * false, parent is used only to build the root's layout params.
     */
    @NonNull
    public static ActivityMatchLivingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_match_living, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a FrameLayout for the cast in the return; other root types throw
     * ClassCastException, but only after all seventeen lookups pass.
     */
    @NonNull
    public static ActivityMatchLivingBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // break exits this labeled block and skips the return, so the only way out with an object
        // is passing all seventeen checks.
        missingId: {
            id = R.id.coverLayout;
            RelativeLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
            if (coverLayout == null) {
                break missingId;
            }

            id = R.id.dfbWorldCupFloatingButton;
            // findChildViewById is generic, so the type cast happens at this assignment. A view of
            // another class under this ID throws ClassCastException here rather than being treated
            // as missing.
            DragFloatActionButton dfbWorldCupFloatingButton = ViewBindings.findChildViewById(rootView, id);
            if (dfbWorldCupFloatingButton == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.ivAwayLogo;
            ImageView ivAwayLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivAwayLogo == null) {
                break missingId;
            }

            id = R.id.ivCover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.ivHomeLogo;
            ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeLogo == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.llPlaying;
            LinearLayout llPlaying = ViewBindings.findChildViewById(rootView, id);
            if (llPlaying == null) {
                break missingId;
            }

            id = R.id.loadingView;
            GlobalLoadingStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.statuslayout;
            LinearLayout statuslayout = ViewBindings.findChildViewById(rootView, id);
            if (statuslayout == null) {
                break missingId;
            }

            id = R.id.tvAway;
            TextView tvAway = ViewBindings.findChildViewById(rootView, id);
            if (tvAway == null) {
                break missingId;
            }

            id = R.id.tvHome;
            TextView tvHome = ViewBindings.findChildViewById(rootView, id);
            if (tvHome == null) {
                break missingId;
            }

            id = R.id.tvScores;
            TextView tvScores = ViewBindings.findChildViewById(rootView, id);
            if (tvScores == null) {
                break missingId;
            }

            id = R.id.tvScoresStatus;
            TextView tvScoresStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvScoresStatus == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvStatusTime;
            TextView tvStatusTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusTime == null) {
                break missingId;
            }

            id = R.id.viewClickHandle;
            // Last lookup; by this point sixteen views have been found, so a failure here reports
            // viewClickHandle.
            View viewClickHandle = ViewBindings.findChildViewById(rootView, id);
            if (viewClickHandle == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order. Several parameters
            // share a type, such as the six TextViews and three ImageViews, so a swap among them
            // would still compile.
            return new ActivityMatchLivingBinding((FrameLayout) rootView, coverLayout,
                    dfbWorldCupFloatingButton, headerLayout, ivAwayLogo, ivCover, ivHomeLogo,
                    llContent, llPlaying, loadingView, statuslayout, tvAway, tvHome, tvScores,
                    tvScoresStatus, tvStatus, tvStatusTime, viewClickHandle);
        }
        // id holds the ID that failed; getResourceName turns it into the full package:id/name form
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
