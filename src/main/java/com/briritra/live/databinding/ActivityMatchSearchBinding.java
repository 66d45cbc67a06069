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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.briritra.live.view.keyboard.SoftKeyboardListenerText;

public final class ActivityMatchSearchBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView cancelSearch;

    @NonNull
    public final ImageView cleanHistory;

    /**
     * The view under edtSearch must be a SoftKeyboardListenerText or a subclass, or bind throws
     * ClassCastException at its assignment.
     */
    @NonNull
    public final SoftKeyboardListenerText edtSearch;

    @NonNull
    public final RelativeLayout historyTitle;

    @NonNull
    public final ImageView ivClean;

    @NonNull
    public final LinearLayout layoutHistory;

    @NonNull
    public final FrameLayout layoutTitle;

    /**
     * Both RecyclerView fields share a type, so only the IDs rcvHistory and rcvMatchList keep them
     * apart.
     */
    @NonNull
    public final RecyclerView rcvHistory;

    @NonNull
    public final RecyclerView rcvMatchList;

    @NonNull
    public final MaterialHeader refreshHerder;

    @NonNull
    public final ImageView searchIv;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final TextView tvClearHistory;

    /**
     * Private; bind passes arguments in field order after checking each for null. Several
     * parameters share a type (three ImageViews, two TextViews, two RecyclerViews), so their order
     * is checked only by position, not by the compiler.
     */
    private ActivityMatchSearchBinding(@NonNull FrameLayout rootView,
            @NonNull TextView cancelSearch, @NonNull ImageView cleanHistory,
            @NonNull SoftKeyboardListenerText edtSearch,
            @NonNull RelativeLayout historyTitle, @NonNull ImageView ivClean,
            @NonNull LinearLayout layoutHistory, @NonNull FrameLayout layoutTitle,
            @NonNull RecyclerView rcvHistory, @NonNull RecyclerView rcvMatchList,
            @NonNull MaterialHeader refreshHerder, @NonNull ImageView searchIv,
            @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvClearHistory) {
        this.rootView = rootView;
        this.cancelSearch = cancelSearch;
        this.cleanHistory = cleanHistory;
        this.edtSearch = edtSearch;
        this.historyTitle = historyTitle;
        this.ivClean = ivClean;
        this.layoutHistory = layoutHistory;
        this.layoutTitle = layoutTitle;
        this.rcvHistory = rcvHistory;
        this.rcvMatchList = rcvMatchList;
        this.refreshHerder = refreshHerder;
        this.searchIv = searchIv;
        this.smartRefresh = smartRefresh;
        this.tvClearHistory = tvClearHistory;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMatchSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, or addView throws NullPointerException; with
     * false, parent only shapes the root's layout params.
     */
    @NonNull
    public static ActivityMatchSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_match_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a FrameLayout for the cast in the return, or ClassCastException follows
     * once all thirteen lookups pass.
     */
    @NonNull
    public static ActivityMatchSearchBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // A failed lookup breaks out of this labeled block past the return, leaving id set to the
        // ID that was not found.
        missingId: {
            id = R.id.cancel_search;
            TextView cancelSearch = ViewBindings.findChildViewById(rootView, id);
            if (cancelSearch == null) {
                break missingId;
            }

            id = R.id.clean_history;
            ImageView cleanHistory = ViewBindings.findChildViewById(rootView, id);
            if (cleanHistory == null) {
                break missingId;
            }

            id = R.id.edtSearch;
            SoftKeyboardListenerText edtSearch = ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.history_title;
            RelativeLayout historyTitle = ViewBindings.findChildViewById(rootView, id);
            if (historyTitle == null) {
                break missingId;
            }

            id = R.id.ivClean;
            ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
            if (ivClean == null) {
                break missingId;
            }

            id = R.id.layout_history;
            LinearLayout layoutHistory = ViewBindings.findChildViewById(rootView, id);
            if (layoutHistory == null) {
                break missingId;
            }

            // R.id.layout_title is the same constant the mall layout binding uses; the search is
            // limited to rootView, so only this tree's view under that ID is returned.
            id = R.id.layout_title;
            FrameLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.rcvHistory;
            RecyclerView rcvHistory = ViewBindings.findChildViewById(rootView, id);
            if (rcvHistory == null) {
                break missingId;
            }

            id = R.id.rcvMatchList;
            RecyclerView rcvMatchList = ViewBindings.findChildViewById(rootView, id);
            if (rcvMatchList == null) {
                break missingId;
            }

            // Lookups stop at the first failure, so a missing refreshHerder leaves search_iv,
            // smartRefresh and tv_clear_history unchecked.
            id = R.id.refreshHerder;
            MaterialHeader refreshHerder = ViewBindings.findChildViewById(rootView, id);
            if (refreshHerder == null) {
                break missingId;
            }

            id = R.id.search_iv;
            ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
            if (searchIv == null) {
                break missingId;
            }

            id = R.id.smartRefresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.tv_clear_history;
            TextView tvClearHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvClearHistory == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups found a view, so no argument here is null.
            return new ActivityMatchSearchBinding((FrameLayout) rootView, cancelSearch,
                    cleanHistory, edtSearch, historyTitle, ivClean, layoutHistory, layoutTitle,
                    rcvHistory, rcvMatchList, refreshHerder, searchIv, smartRefresh, tvClearHistory);
        }
        // Example: if the layout lacks edtSearch, id is R.id.edtSearch and the message ends with
        // package:id/edtSearch; cancel_search and clean_history were already found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
