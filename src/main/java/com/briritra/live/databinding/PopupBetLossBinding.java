/*
 * Binds four views of one inflated layout (an image with the id btnIKnow, a linear layout and two
 * text views) into final fields. inflate builds the tree and passes it to bind, which finds each
 * id in turn and either constructs the binding with all four views or throws, naming the first id
 * it could not find.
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

public final class PopupBetLossBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView btnIKnow;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvAnswer;

    @NonNull
    public final TextView tvTitle;

    /**
     * Constructed only from bind, after all four lookups have succeeded.
     */
    private PopupBetLossBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnIKnow,
            @NonNull LinearLayout llContent, @NonNull TextView tvAnswer,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnIKnow = btnIKnow;
        this.llContent = llContent;
        this.tvAnswer = tvAnswer;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupBetLossBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupBetLossBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach argument is fixed at false, so the root joins a parent only through the
        // addView below, and only when asked.
        View root = inflater.inflate(R.layout.popup_bet_loss, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupBetLossBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // btnIKnow is bound as an ImageView, so the view under this id must be an ImageView,
            // or the assignment throws ClassCastException.
            id = R.id.btnIKnow;
            ImageView btnIKnow = ViewBindings.findChildViewById(rootView, id);
            if (btnIKnow == null) {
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
            // When tv_title is absent, id keeps R.id.tv_title and the exception below names it.
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout.
            return new PopupBetLossBinding((FrameLayout) rootView, btnIKnow, llContent, tvAnswer,
                    tvTitle);
        }
        // Resolves the last id tried into its resource name; that id is always the one whose
        // lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
