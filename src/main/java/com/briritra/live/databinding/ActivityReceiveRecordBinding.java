/*
 * Binds the activity_receive_record layout, rooted in a LinearLayout, to a TabLayout, a
 * ViewPager2, a back icon, a title TextView and a FrameLayout container. Inflation through either
 * inflate overload always ends in bind, which resolves the five children in a fixed order and
 * fails on the first one absent. The binding only holds the references and does no wiring between
 * the tab strip and the pager itself.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityReceiveRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabReceiveRecord;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpRecord;

  private ActivityReceiveRecordBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView ivBack,
      @NonNull TabLayout tabReceiveRecord, @NonNull TextView tvTitle,
      @NonNull ViewPager2 vpRecord) {
    this.rootView = rootView;
    this.container = container;
    this.ivBack = ivBack;
    this.tabReceiveRecord = tabReceiveRecord;
    this.tvTitle = tvTitle;
    this.vpRecord = vpRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching, if asked for, happens below through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_receive_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveRecordBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Lookups run container, iv_back, tab_receive_record, tv_title, vp_record; if both
    // tab_receive_record and vp_record are missing, the exception names tab_receive_record because
    // it is checked first.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_record;
      ViewPager2 vpRecord = ViewBindings.findChildViewById(rootView, id);
      if (vpRecord == null) {
        break missingId;
      }

      return new ActivityReceiveRecordBinding((LinearLayout) rootView, container, ivBack,
          tabReceiveRecord, tvTitle, vpRecord);
    }
    // getResourceName turns the failed int id into its package:type/entry name, for example one
    // ending in id/vp_record, which reads better than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
