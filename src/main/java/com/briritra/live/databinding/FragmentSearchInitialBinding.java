/*
 * Binds the fragment_search_initial layout to fields for two frames, a loading view, history and
 * hot lists, and a clear button. inflate creates the root and passes it to bind. bind resolves six
 * children in a fixed order and builds the holder only when all exist; otherwise it throws with
 * the first missing id's name. Callers keep the returned holder to reach these views without
 * further lookups.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;
import com.briritra.live.view.TextViewButton;
import com.briritra.live.view.loading.adapter.view.GlobalLoadingStatusView;

public final class FragmentSearchInitialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHot;

  @NonNull
  public final FrameLayout flRecent;

  @NonNull
  public final GlobalLoadingStatusView loadingView;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final TextViewButton tvClear;

  private FragmentSearchInitialBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHot,
      @NonNull FrameLayout flRecent, @NonNull GlobalLoadingStatusView loadingView,
      @NonNull RecyclerView rvHistory, @NonNull RecyclerView rvHot,
      @NonNull TextViewButton tvClear) {
    this.rootView = rootView;
    this.flHot = flHot;
    this.flRecent = flRecent;
    this.loadingView = loadingView;
    this.rvHistory = rvHistory;
    this.rvHot = rvHot;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchInitialBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only resolves the root's layout params here. The addView below needs
    // it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_initial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchInitialBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // findChildViewById searches the root's descendants, not the root itself. Ids are tried in the
    // order fl_hot, fl_recent, loading_view, rv_history, rv_hot, tv_clear.
    missingId: {
      id = R.id.fl_hot;
      FrameLayout flHot = ViewBindings.findChildViewById(rootView, id);
      if (flHot == null) {
        break missingId;
      }

      id = R.id.fl_recent;
      FrameLayout flRecent = ViewBindings.findChildViewById(rootView, id);
      if (flRecent == null) {
        break missingId;
      }

      id = R.id.loading_view;
      GlobalLoadingStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // If rv_history is missing, id is R.id.rv_history at the break, and rv_hot and tv_clear are
      // never looked up.
      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextViewButton tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new FragmentSearchInitialBinding((LinearLayout) rootView, flHot, flRecent, loadingView,
          rvHistory, rvHot, tvClear);
    }
    // getResourceName converts the failed id into package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
