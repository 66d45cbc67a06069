/*
 * Binds the fragment_search_expert_comp layout, whose root is a FrameLayout, to a loading view and
 * a list. inflate passes the new root to bind. bind finds both children in order and, if either is
 * absent, throws with the name of the first missing id.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;
import com.briritra.live.view.loading.adapter.view.GlobalLoadingStatusView;

public final class FragmentSearchExpertCompBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GlobalLoadingStatusView loadingView;

  @NonNull
  public final RecyclerView rvComp;

  private FragmentSearchExpertCompBinding(@NonNull FrameLayout rootView,
      @NonNull GlobalLoadingStatusView loadingView, @NonNull RecyclerView rvComp) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.rvComp = rvComp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchExpertCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchExpertCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the root's layout params come from it even though the root is not attached
    // yet. Attaching afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_search_expert_comp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchExpertCompBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A root that is not a ViewGroup yields null on the first lookup, so loading_view is the id
    // reported.
    missingId: {
      id = R.id.loading_view;
      GlobalLoadingStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rv_comp;
      RecyclerView rvComp = ViewBindings.findChildViewById(rootView, id);
      if (rvComp == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new FragmentSearchExpertCompBinding((FrameLayout) rootView, loadingView, rvComp);
    }
    // When the list is the missing view, the message ends with a name of the form
    // package:id/rv_comp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
