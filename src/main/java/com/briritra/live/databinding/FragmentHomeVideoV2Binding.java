/*
 * Binds the fragment_home_video_v2 layout, a LinearLayout root that holds two RelativeLayouts, a
 * TabLayout, a GlobalLoadingStatusView and a ViewPager2. inflate creates the tree and delegates to
 * bind. bind resolves five required children in order and fails on the first one it cannot find.
 * The layout uses camelCase IDs such as rlView and loadingView, so each R.id name here must match
 * the XML exactly.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.briritra.live.view.loading.adapter.view.GlobalLoadingStatusView;
import com.google.android.material.tabs.TabLayout;
import com.rendatra.live.app.R;

/**
 * Binds the replay page: the category TabLayout with its filter button, the ViewPager2 and the loading/empty status.
 */
public final class FragmentHomeVideoV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rlView and rlFilter are both RelativeLayouts. They are resolved by separate IDs, and each one
   * is required.
   */
  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final GlobalLoadingStatusView loadingView;

  @NonNull
  public final ViewPager2 vp;

  private FragmentHomeVideoV2Binding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlView, @NonNull TabLayout tab, @NonNull RelativeLayout rlFilter, @NonNull GlobalLoadingStatusView loadingView, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.rlView = rlView;
    this.tab = tab;
    this.rlFilter = rlFilter;
    this.loadingView = loadingView;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeVideoV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeVideoV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params. The view is attached by the
    // explicit addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_video_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeVideoV2Binding bind(@NonNull View rootView) {
    int id;
    // The order is rlView, tab, rlFilter, loadingView, vp. For example, if loadingView is absent,
    // id holds R.id.loadingView when the block breaks, vp is never searched, and the message names
    // loadingView.
    missingId: {
      id = R.id.rlView;
      // findChildViewById searches below the root, so a view whose ID sits on the root itself
      // would not be found here.
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.rlFilter;
      RelativeLayout rlFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.loadingView;
      GlobalLoadingStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Every child was found at this point, but the cast still throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentHomeVideoV2Binding((LinearLayout) rootView, rlView, tab, rlFilter, loadingView, vp);
    }
    // Reached only through a break. id then holds the ID of the first missing view, and the
    // exception carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
