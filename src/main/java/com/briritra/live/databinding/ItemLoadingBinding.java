package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rendatra.live.app.R;
import com.briritra.live.view.loading.adapter.view.GlobalLoadingStatusView;

import androidx.viewbinding.ViewBinding;

/** Binding for the item_loading layout. */
public final class ItemLoadingBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final GlobalLoadingStatusView loadingView;

  /**
   * The root is a wrap_content frame around the loading view, so the row takes no height while
   * the loading view is gone.
   */
  private ItemLoadingBinding(FrameLayout rootView,
      GlobalLoadingStatusView loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the loading view inside the root frame.
   */
  public static ItemLoadingBinding bind(View rootView) {
    // Rejects null explicitly since the lookup below would otherwise throw a bare NPE.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    GlobalLoadingStatusView loadingView = rootView.findViewById(R.id.loading_view);
    if (loadingView == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.loading_view));
    }

    return new ItemLoadingBinding((FrameLayout) rootView, loadingView);
  }
}
