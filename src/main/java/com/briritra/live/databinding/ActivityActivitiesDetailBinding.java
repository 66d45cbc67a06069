/*
 * View binding for activity_activities_detail, whose root is a NestedScrollView. inflate builds
 * the tree and delegates to bind, which resolves nine child views by id and keeps them as final
 * fields. Among them is the app's GlobalLoadingStatusView. The binding is all or nothing: one
 * missing id ends in a NullPointerException and no object is created.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.rendatra.live.app.R;
import com.briritra.live.view.loading.adapter.view.GlobalLoadingStatusView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityActivitiesDetailBinding implements ViewBinding {
  /**
   * This field is private and exposed only through getRoot, which returns it typed as
   * NestedScrollView.
   */
  private final NestedScrollView rootView;

  /**
   * Unlike the action bar binding, container here is a separate child found by id, not the root
   * itself.
   */
  public final FrameLayout container;

  public final ImageView ivBack;

  public final ImageView ivBanner;

  public final LinearLayout llDetail;

  public final GlobalLoadingStatusView loadingView;

  public final TextView tvActivityDetail;

  public final TextView tvActivityTimeEnd;

  public final TextView tvActivityTimeStart;

  public final TextView tvTitle;

  private ActivityActivitiesDetailBinding(NestedScrollView rootView,
      FrameLayout container, ImageView ivBack, ImageView ivBanner,
      LinearLayout llDetail, GlobalLoadingStatusView loadingView,
      TextView tvActivityDetail, TextView tvActivityTimeEnd,
      TextView tvActivityTimeStart, TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.llDetail = llDetail;
    this.loadingView = loadingView;
    this.tvActivityDetail = tvActivityDetail;
    this.tvActivityTimeEnd = tvActivityTimeEnd;
    this.tvActivityTimeStart = tvActivityTimeStart;
    this.tvTitle = tvTitle;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Forwards null and false, so the result is inflated without layout params from a parent and
   * stays unattached.
   */
  public static ActivityActivitiesDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityActivitiesDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView after inflation so that bind gets the scroll view root,
    // not the parent.
    View root = inflater.inflate(R.layout.activity_activities_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityActivitiesDetailBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checks start with container. If both container and tv_title are missing, the message names
      // container.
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

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // The view with this id must be the app's own loading status view type.
      GlobalLoadingStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
      // A null here, as for the other views, jumps past the return with id still set to
      // loading_view.
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_activity_detail;
      TextView tvActivityDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDetail == null) {
        break missingId;
      }

      id = R.id.tv_activity_time_end;
      TextView tvActivityTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_activity_time_start;
      TextView tvActivityTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTimeStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the private constructor's order, which is alphabetical like the
      // fields. Swapping two of the TextViews would still compile but would bind the wrong views.
      return new ActivityActivitiesDetailBinding((NestedScrollView) rootView, container, ivBack,
          ivBanner, llDetail, loadingView, tvActivityDetail, tvActivityTimeEnd, tvActivityTimeStart,
          tvTitle);
    }
    // id names the failing view because each break comes right after that view's assignment.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null being returned, so callers never receive a binding
    // with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
