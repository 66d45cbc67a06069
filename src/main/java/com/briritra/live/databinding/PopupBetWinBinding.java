/*
 * Binds six views of one inflated layout (two images, a linear layout and three text views) into
 * final fields of one object. Both inflate overloads inflate the layout and delegate to bind,
 * which checks the ids in field order and calls the private constructor only once all six are
 * present. Otherwise it throws with the first missing id's name, so a returned binding never has a
 * null field.
 */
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

public final class PopupBetWinBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView btnIKnow;

    @NonNull
    public final ImageView ivWin;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvAnswer;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWinTimes;

    /**
     * Private, so every instance comes from bind with all six views already resolved and non-null.
     */
    private PopupBetWinBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnIKnow,
            @NonNull ImageView ivWin, @NonNull LinearLayout llContent,
            @NonNull TextView tvAnswer, @NonNull TextView tvTitle, @NonNull TextView tvWinTimes) {
        this.rootView = rootView;
        this.btnIKnow = btnIKnow;
        this.ivWin = ivWin;
        this.llContent = llContent;
        this.tvAnswer = tvAnswer;
        this.tvTitle = tvTitle;
        this.tvWinTimes = tvWinTimes;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupBetWinBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupBetWinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; attaching happens only in the branch
        // below.
        View root = inflater.inflate(R.layout.popup_bet_win, parent, false);
        // This branch needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupBetWinBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // R.id.btnIKnow, R.id.ll_content, R.id.tv_answer and R.id.tv_title are also used by
            // PopupBetLossBinding. Each bind searches only the tree it is given, so the shared
            // names do not clash.
            id = R.id.btnIKnow;
            ImageView btnIKnow = ViewBindings.findChildViewById(rootView, id);
            if (btnIKnow == null) {
                break missingId;
            }

            id = R.id.iv_win;
            // A view of another class at iv_win throws ClassCastException on assignment rather
            // than failing the null check.
            ImageView ivWin = ViewBindings.findChildViewById(rootView, id);
            if (ivWin == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tv_answer;
            TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_win_times;
            // Final lookup: a non-null result here means all six views exist.
            TextView tvWinTimes = ViewBindings.findChildViewById(rootView, id);
            if (tvWinTimes == null) {
                break missingId;
            }

            // The layout's root must be a FrameLayout; getRoot returns it with that type.
            return new PopupBetWinBinding((FrameLayout) rootView, btnIKnow, ivWin, llContent,
                    tvAnswer, tvTitle, tvWinTimes);
        }
        // Example: with btnIKnow and iv_win found but ll_content missing, id is R.id.ll_content
        // here, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
