/*
 * View binding for activity_activities_center. It inflates the layout and keeps its child views,
 * including a material TabLayout and a ViewPager2, as final fields next to the LinearLayout root.
 * inflate always funnels into bind, so both paths enforce the same five required ids. Either path
 * fails with a NullPointerException naming the first id that is not found.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.rendatra.live.app.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityActivitiesCenterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivBack;

  public final ImageView ivBanner;

  public final FrameLayout layoutTitle;

  public final TabLayout tabReceiveRecord;

  public final ViewPager2 vpActivities;

  private ActivityActivitiesCenterBinding(LinearLayout rootView, ImageView ivBack,
      ImageView ivBanner, FrameLayout layoutTitle,
      TabLayout tabReceiveRecord, ViewPager2 vpActivities) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.layoutTitle = layoutTitle;
    this.tabReceiveRecord = tabReceiveRecord;
    this.vpActivities = vpActivities;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form forwards null and false, so it never touches a parent.
   */
  public static ActivityActivitiesCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView with a NullPointerException.
   */
  public static ActivityActivitiesCenterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_activities_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityActivitiesCenterBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.layout_title;
      FrameLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tab_receive_record;
      // The generic lookup casts to the target type, so a view of a different class under this id
      // throws ClassCastException at this assignment.
      TabLayout tabReceiveRecord = ViewBindings.findChildViewById(rootView, id);
      if (tabReceiveRecord == null) {
        break missingId;
      }

      id = R.id.vp_activities;
      ViewPager2 vpActivities = ViewBindings.findChildViewById(rootView, id);
      if (vpActivities == null) {
        break missingId;
      }

      // Only reached when all five lookups returned a view. The root cast assumes the layout's top
      // element is a LinearLayout.
      return new ActivityActivitiesCenterBinding((LinearLayout) rootView, ivBack, ivBanner,
          layoutTitle, tabReceiveRecord, vpActivities);
    }
    // getResourceName gives the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
