/*
 * Holds typed references to the seven views of the bet-history layout under its LinearLayout root.
 * inflate creates the tree from activity_bet_history and passes it to bind. bind looks each view
 * up by id in a fixed order and builds the binding only if every view is found; otherwise it
 * reports the first missing id.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.rendatra.live.app.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityBetHistoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivBack;

  public final FrameLayout layoutTitle;

  public final TabLayout tab;

  public final TextView tvFilter;

  public final TextView tvMonth;

  /**
   * A LinearLayout, not a TextView, so callers get only LinearLayout methods without a cast.
   */
  public final LinearLayout tvMonthCurr;

  public final ViewPager2 vp;

  private ActivityBetHistoryBinding(LinearLayout rootView, ImageView ivBack,
      FrameLayout layoutTitle, TabLayout tab, TextView tvFilter,
      TextView tvMonth, LinearLayout tvMonthCurr, ViewPager2 vp) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.tab = tab;
    this.tvFilter = tvFilter;
    this.tvMonth = tvMonth;
    this.tvMonthCurr = tvMonthCurr;
    this.vp = vp;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityBetHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBetHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches, so the view is added to
    // parent at most once, by the step below.
    View root = inflater.inflate(R.layout.activity_bet_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBetHistoryBinding bind(View rootView) {
    // id keeps the last id tried, so after a break it names exactly the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call, so the
    // code after the block runs only on failure.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_title;
      FrameLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_month_curr;
      LinearLayout tvMonthCurr = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthCurr == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityBetHistoryBinding((LinearLayout) rootView, ivBack, layoutTitle, tab,
          tvFilter, tvMonth, tvMonthCurr, vp);
    }
    // getResourceName turns the numeric id into its package:type/entry name. If tab is absent but
    // ivBack and layoutTitle are found, id holds R.id.tab and the message ends in id/tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
