/*
 * Inflates or binds layout_match_tab_content, a LinearLayout that holds a TabLayout and a
 * ViewPager2, and keeps both as final fields. The inflate overloads funnel into the three-argument
 * one, which inflates, optionally attaches, then calls bind. bind checks tab before tab_view_pager
 * and throws a NullPointerException naming the first ID it cannot find.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.rendatra.live.app.R;

public final class LayoutMatchTabContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 tabViewPager;

  private LayoutMatchTabContentBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tab, @NonNull ViewPager2 tabViewPager) {
    this.rootView = rootView;
    this.tab = tab;
    this.tabViewPager = tabViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchTabContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Unlike the one-argument form, this overload always attaches, so parent must be non-null or
   * addView throws.
   */
  @NonNull
  public static LayoutMatchTabContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static LayoutMatchTabContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it only takes layout parameters from the parent. The
    // explicit addView below does the attaching, so the root is added at most once.
    View root = inflater.inflate(R.layout.layout_match_tab_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchTabContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // This lookup is reached only after tab was found. If both views are missing, the error
      // names tab because its lookup runs first.
      id = R.id.tab_view_pager;
      ViewPager2 tabViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tabViewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes both lookups and then fails on this cast.
      return new LayoutMatchTabContentBinding((LinearLayout) rootView, tab, tabViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
