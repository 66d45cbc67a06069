/*
 * Binds fifteen views of one layout (three TextViewButton buttons, three images, a linear layout,
 * a progress bar and seven text views) into final fields of a single object. The two inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each id in turn below that
 * root and builds the binding only when all fifteen exist. If any is absent, it stops at that id
 * and throws, so callers can use every field without null checks. The root itself is a FrameLayout
 * returned by getRoot.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;
import com.briritra.live.view.TextViewButton;

public final class PopupBetChoiceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextViewButton btnChoiceA;

    @NonNull
    public final TextViewButton btnChoiceB;

    @NonNull
    public final TextViewButton btnContinue;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivPb;

    @NonNull
    public final ImageView ivVs;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final ProgressBar pbChoiceA;

    @NonNull
    public final TextView tvCountDown;

    @NonNull
    public final TextView tvOddsA;

    @NonNull
    public final TextView tvOddsB;

    @NonNull
    public final TextView tvRewardPool;

    @NonNull
    public final TextView tvTipA;

    @NonNull
    public final TextView tvTipB;

    @NonNull
    public final TextView tvTitle;

    /**
     * Seven parameters share the TextView type and three share TextViewButton, so swapping two of
     * them in a call still compiles but binds the wrong view; bind must pass them in this exact
     * order.
     */
    private PopupBetChoiceBinding(@NonNull FrameLayout rootView,
            @NonNull TextViewButton btnChoiceA, @NonNull TextViewButton btnChoiceB,
            @NonNull TextViewButton btnContinue, @NonNull ImageView ivClose, @NonNull ImageView ivPb,
            @NonNull ImageView ivVs, @NonNull LinearLayout llRoot, @NonNull ProgressBar pbChoiceA,
            @NonNull TextView tvCountDown, @NonNull TextView tvOddsA, @NonNull TextView tvOddsB,
            @NonNull TextView tvRewardPool, @NonNull TextView tvTipA, @NonNull TextView tvTipB,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnChoiceA = btnChoiceA;
        this.btnChoiceB = btnChoiceB;
        this.btnContinue = btnContinue;
        this.ivClose = ivClose;
        this.ivPb = ivPb;
        this.ivVs = ivVs;
        this.llRoot = llRoot;
        this.pbChoiceA = pbChoiceA;
        this.tvCountDown = tvCountDown;
        this.tvOddsA = tvOddsA;
        this.tvOddsB = tvOddsB;
        this.tvRewardPool = tvRewardPool;
        this.tvTipA = tvTipA;
        this.tvTipB = tvTipB;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupBetChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment, leaving the root detached for
        // the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupBetChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach argument is fixed at false so that the single addView below is the only place
        // the root is added.
        View root = inflater.inflate(R.layout.popup_bet_choice, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupBetChoiceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The lookups run in the same order as the fields, and each one assigns id before it
        // tries, so that after a break id names the view that was missing.
        missingId: {
            id = R.id.btn_choice_a;
            // A null result means no view under rootView has this id; a view of the wrong class
            // here throws ClassCastException instead.
            TextViewButton btnChoiceA = ViewBindings.findChildViewById(rootView, id);
            if (btnChoiceA == null) {
                break missingId;
            }

            id = R.id.btn_choice_b;
            TextViewButton btnChoiceB = ViewBindings.findChildViewById(rootView, id);
            if (btnChoiceB == null) {
                break missingId;
            }

            id = R.id.btn_continue;
            TextViewButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_pb;
            ImageView ivPb = ViewBindings.findChildViewById(rootView, id);
            if (ivPb == null) {
                break missingId;
            }

            id = R.id.iv_vs;
            ImageView ivVs = ViewBindings.findChildViewById(rootView, id);
            if (ivVs == null) {
                break missingId;
            }

            // ll_root is looked up among the root's descendants, so llRoot is a different view
            // from the FrameLayout that getRoot returns.
            id = R.id.ll_root;
            LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.pb_choice_a;
            // A ProgressBar is required at this id; another widget class fails the assignment
            // rather than the null check.
            ProgressBar pbChoiceA = ViewBindings.findChildViewById(rootView, id);
            if (pbChoiceA == null) {
                break missingId;
            }

            id = R.id.tv_count_down;
            TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDown == null) {
                break missingId;
            }

            id = R.id.tv_odds_a;
            // tv_odds_a and tv_odds_b are both TextViews, so the compiler cannot catch their ids
            // being swapped; only the layout keeps them apart.
            TextView tvOddsA = ViewBindings.findChildViewById(rootView, id);
            if (tvOddsA == null) {
                break missingId;
            }

            id = R.id.tv_odds_b;
            TextView tvOddsB = ViewBindings.findChildViewById(rootView, id);
            if (tvOddsB == null) {
                break missingId;
            }

            id = R.id.tv_reward_pool;
            TextView tvRewardPool = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardPool == null) {
                break missingId;
            }

            id = R.id.tv_tip_a;
            TextView tvTipA = ViewBindings.findChildViewById(rootView, id);
            if (tvTipA == null) {
                break missingId;
            }

            id = R.id.tv_tip_b;
            TextView tvTipB = ViewBindings.findChildViewById(rootView, id);
            if (tvTipB == null) {
                break missingId;
            }

            // Last lookup: passing the tv_title check means all fifteen views were found.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a FrameLayout; any other root class throws
            // ClassCastException before a binding exists.
            return new PopupBetChoiceBinding((FrameLayout) rootView, btnChoiceA, btnChoiceB,
                    btnContinue, ivClose, ivPb, ivVs, llRoot, pbChoiceA, tvCountDown, tvOddsA,
                    tvOddsB, tvRewardPool, tvTipA, tvTipB, tvTitle);
        }
        // The break leaves id at the failed lookup. For example, if every view up to iv_vs is
        // found but ll_root is missing, the message names ll_root.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
