/*
 * Inflates activity_talent_list2 and keeps typed references to its tab layout, two text views and
 * ViewPager2. Both inflate overloads end in bind, which resolves the four views in field order and
 * stops at the first one that is missing.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the activity_talent_list2 layout.
 */
public final class ActivityTalentList2Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final TabLayout tabLayout;

  public final TextView tvRank;

  public final TextView tvBlank;

  public final ViewPager2 viewPagerContent;

  private ActivityTalentList2Binding(LinearLayout rootView, TabLayout tabLayout, TextView tvRank, TextView tvBlank, ViewPager2 viewPagerContent) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvRank = tvRank;
    this.tvBlank = tvBlank;
    this.viewPagerContent = viewPagerContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  public static ActivityTalentList2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTalentList2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but passing false lets parent supply the layout params while the
    // flag decides attaching. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_talent_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTalentList2Binding bind(View rootView) {
    int id;
    // The labelled block is left early at any missing view. id still holds the view that failed,
    // so the exception names that view.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_blank;
      TextView tvBlank = ViewBindings.findChildViewById(rootView, id);
      if (tvBlank == null) {
        break missingId;
      }

      id = R.id.view_pager_content;
      ViewPager2 viewPagerContent = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContent == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityTalentList2Binding((LinearLayout) rootView, tabLayout, tvRank, tvBlank, viewPagerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
