/*
 * Binds the fragment_video_layout layout: a FrameLayout root holding a ViewPager2, a TabLayout and
 * a search ImageView. The inflate overloads create the tree and pass it to bind. bind resolves the
 * three children in the order vp, tab, ivSearch. It returns a binding only when all three are
 * found, and otherwise throws an exception naming the first missing ID.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.rendatra.live.app.R;

/**
 * Binds the short video screen: the hot and video tabs, their ViewPager2 and the search entry.
 */
public final class FragmentVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The ViewPager2 is the first field and the first lookup. If it is missing, bind reports vp even
   * when tab and ivSearch are also absent.
   */
  @NonNull
  public final ViewPager2 vp;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ImageView ivSearch;

  private FragmentVideoLayoutBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 vp, @NonNull TabLayout tab, @NonNull ImageView ivSearch) {
    this.rootView = rootView;
    this.vp = vp;
    this.tab = tab;
    this.ivSearch = ivSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The view is attached by the addView below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // For example, if vp and tab are found but ivSearch is not, id equals R.id.ivSearch at the
    // break, and the exception names ivSearch.
    missingId: {
      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. Any other root type throws ClassCastException after
      // the lookups succeed.
      return new FragmentVideoLayoutBinding((FrameLayout) rootView, vp, tab, ivSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
