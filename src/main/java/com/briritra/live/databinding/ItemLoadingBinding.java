package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rendatra.live.app.R;
import com.briritra.live.view.loading.adapter.view.GlobalLoadingStatusView;

import androidx.viewbinding.ViewBinding;

/** Binding for the item_loading layout. */
public final class ItemLoadingBinding implements ViewBinding {
  private final GlobalLoadingStatusView rootView;

  public final GlobalLoadingStatusView loadingView;

  /**
   * Both arguments are the same object: the layout root is the loading view itself.
   */
  private ItemLoadingBinding(GlobalLoadingStatusView rootView,
      GlobalLoadingStatusView loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  public GlobalLoadingStatusView getRoot() {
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
   * No child lookup happens here because the only bound view is the root.
   */
  public static ItemLoadingBinding bind(View rootView) {
    // Rejects null explicitly since the casts below would otherwise pass null through silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a GlobalLoadingStatusView or this cast throws ClassCastException.
    GlobalLoadingStatusView loadingView = (GlobalLoadingStatusView) rootView;

    return new ItemLoadingBinding((GlobalLoadingStatusView) rootView, loadingView);
  }
}
