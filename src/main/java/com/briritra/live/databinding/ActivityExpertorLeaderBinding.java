/*
 * Binds the activity_expertor_leader layout under a LinearLayout root, exposing an ImageView, a
 * TabLayout, a TextView and a ViewPager2. inflate builds the tree and calls bind, which requires
 * all four ids and otherwise throws a NullPointerException naming the first one missing.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.rendatra.live.app.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityExpertorLeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivBack;

  /**
   * Only stored next to vp; nothing here links the tabs to the pager.
   */
  public final TabLayout tab;

  public final TextView tvTitle;

  public final ViewPager2 vp;

  private ActivityExpertorLeaderBinding(LinearLayout rootView, ImageView ivBack,
      TabLayout tab, TextView tvTitle, ViewPager2 vp) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tab = tab;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityExpertorLeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityExpertorLeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply layout params for that parent, while
    // attaching stays under the attachToParent flag below.
    View root = inflater.inflate(R.layout.activity_expertor_leader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityExpertorLeaderBinding bind(View rootView) {
    int id;
    missingId: {
      // The order sets which id is reported: with iv_back present and both tab and vp missing, the
      // error names tab.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all four lookups are non-null, so no field of the binding is ever null.
      return new ActivityExpertorLeaderBinding((LinearLayout) rootView, ivBack, tab, tvTitle, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
