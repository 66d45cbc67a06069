/*
 * Binds five views of one inflated layout (a TextViewButton, a GlobalLoadingStatusView, a
 * RecyclerView and two text views) under a LinearLayout root. Both inflate overloads inflate the
 * layout and hand it to bind, which resolves the ids in field order and builds the binding only
 * when every one is present. If one is absent, it throws, naming the first missing id.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;
import com.briritra.live.view.TextViewButton;
import com.briritra.live.view.loading.adapter.view.GlobalLoadingStatusView;

public final class PwExpertCompSelectorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextViewButton btnConfirm;

    @NonNull
    public final GlobalLoadingStatusView loadingView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvTitleAll;

    /**
     * Only bind calls this, passing the five looked-up views in field order; tvCount and
     * tvTitleAll share a type, so swapping them would compile unnoticed.
     */
    private PwExpertCompSelectorBinding(@NonNull LinearLayout rootView,
            @NonNull TextViewButton btnConfirm, @NonNull GlobalLoadingStatusView loadingView,
            @NonNull RecyclerView rvList, @NonNull TextView tvCount,
            @NonNull TextView tvTitleAll) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.loadingView = loadingView;
        this.rvList = rvList;
        this.tvCount = tvCount;
        this.tvTitleAll = tvTitleAll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PwExpertCompSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PwExpertCompSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is fixed at false so that the root is added at most once, by the branch below.
        View root = inflater.inflate(R.layout.pw_expert_comp_selector, parent, false);
        // A true attachToParent with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PwExpertCompSelectorBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // btn_confirm and loading_view are also bound in PopupBetInputBinding; the ids are
            // shared, but each lookup runs only under the rootView passed in.
            id = R.id.btn_confirm;
            TextViewButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.loading_view;
            GlobalLoadingStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.rv_list;
            // rvList is only located here; its adapter and layout manager are left to the caller.
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            // If tv_title_all is missing, id stays R.id.tv_title_all, and the exception below
            // reports that name.
            id = R.id.tv_title_all;
            TextView tvTitleAll = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleAll == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout, the type getRoot declares; another root
            // class throws ClassCastException.
            return new PwExpertCompSelectorBinding((LinearLayout) rootView, btnConfirm, loadingView,
                    rvList, tvCount, tvTitleAll);
        }
        // Reached only after a break, so id is the first of the five ids whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
