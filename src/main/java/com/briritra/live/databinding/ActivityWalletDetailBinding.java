/*
 * Gives direct, typed access to the views of activity_wallet_detail: a back image, a TabLayout, a
 * text view and a ViewPager2, all under a LinearLayout root. inflate builds the layout, and bind
 * resolves the four ids in order. If an id is absent, bind throws NullPointerException with the
 * resource name of the first missing one. Nothing here links the tab strip to the pager.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rendatra.live.app.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Every field is final and filled once by the private constructor, and only bind creates
 * instances.
 */
public final class ActivityWalletDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabReceiveRecord;

  @NonNull
  public final TextView tvMonthCurr;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityWalletDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TabLayout tabReceiveRecord, @NonNull TextView tvMonthCurr, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabReceiveRecord = tabReceiveRecord;
    this.tvMonthCurr = tvMonthCurr;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's layout params, while the
    // returned view stays this layout's own top view.
    View root = inflater.inflate(R.layout.activity_wallet_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids use snake case, such as iv_back, while the fields use camel case; view binding
      // derives each field name from its id.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tab_receive_record;
      TabLayout tabReceiveRecord = ViewBindings.findChildViewById(rootView, id);
      if (tabReceiveRecord == null) {
        break missingId;
      }

      id = R.id.tv_month_curr;
      TextView tvMonthCurr = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthCurr == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast assumes the top view is a
      // LinearLayout.
      return new ActivityWalletDetailBinding((LinearLayout) rootView, ivBack, tabReceiveRecord, tvMonthCurr, viewpager);
    }
    // id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
