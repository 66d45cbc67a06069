/*
 * Binds seven views of one inflated layout: two TextViewButton buttons, a NoMenuEditText input, an
 * image, a RecyclerView, a GlobalLoadingStatusView and a relative layout. The inflate overloads
 * inflate the layout and send the root to bind, which checks each id in field order and calls the
 * private constructor only once every view has been found, otherwise throwing with the name of the
 * first missing id. getRoot hands back the FrameLayout root.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;
import com.briritra.live.view.NoMenuEditText;
import com.briritra.live.view.TextViewButton;
import com.briritra.live.view.loading.adapter.view.GlobalLoadingStatusView;

public final class PopupBetInputBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextViewButton btnCancel;

    @NonNull
    public final TextViewButton btnConfirm;

    @NonNull
    public final NoMenuEditText etInput;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final RecyclerView listBet;

    @NonNull
    public final GlobalLoadingStatusView loadingView;

    @NonNull
    public final RelativeLayout rlRoot;

    /**
     * Fed only by bind, so every argument has already passed its null check; both buttons share a
     * type, so their order here matters.
     */
    private PopupBetInputBinding(@NonNull FrameLayout rootView, @NonNull TextViewButton btnCancel,
            @NonNull TextViewButton btnConfirm, @NonNull NoMenuEditText etInput,
            @NonNull ImageView ivLoading, @NonNull RecyclerView listBet,
            @NonNull GlobalLoadingStatusView loadingView, @NonNull RelativeLayout rlRoot) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.etInput = etInput;
        this.ivLoading = ivLoading;
        this.listBet = listBet;
        this.loadingView = loadingView;
        this.rlRoot = rlRoot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupBetInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached and its XML layout parameters are
        // not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupBetInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the root is added at most once, by the addView
        // below.
        View root = inflater.inflate(R.layout.popup_bet_input, parent, false);
        // Choosing to attach requires a non-null parent, because addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupBetInputBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            TextViewButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            TextViewButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.et_input;
            // The variable's declared class sets the inferred lookup type, so the view at et_input
            // must be a NoMenuEditText or the assignment throws ClassCastException.
            NoMenuEditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.iv_loading;
            ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.list_bet;
            // The list view is only located here; no adapter or layout manager is set on it, so
            // the caller still has to configure it.
            RecyclerView listBet = ViewBindings.findChildViewById(rootView, id);
            if (listBet == null) {
                break missingId;
            }

            id = R.id.loading_view;
            // A null here stops the block with id still at loading_view, skipping the rl_root
            // lookup.
            GlobalLoadingStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.rl_root;
            RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
            if (rlRoot == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout.
            return new PopupBetInputBinding((FrameLayout) rootView, btnCancel, btnConfirm, etInput,
                    ivLoading, listBet, loadingView, rlRoot);
        }
        // Example: with every view present except rl_root, id is R.id.rl_root here and the thrown
        // message carries that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
