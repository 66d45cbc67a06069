/*
 * Holds typed references to the views of the activity_message_list layout, so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or pass an already inflated view to bind directly. bind
 * looks up eleven child views by ID, and an instance is built only when every one of them is
 * present. The first missing ID aborts binding with an exception that names it. The finished
 * object exposes the views as final public fields, and getRoot returns the outer LinearLayout.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;
import com.briritra.live.view.ImageViewButton;
import com.briritra.live.view.loading.adapter.view.GlobalLoadingStatusView;

public final class ActivityMessageListBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot, which returns this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewButton btnReload;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final GlobalLoadingStatusView loadingView;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final TextView tvNoticeLast;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvTimeNotice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already confirmed that each argument was
   * found.
   */
  private ActivityMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewButton btnReload, @NonNull FrameLayout container,
      @NonNull ImageView ivBack, @NonNull ImageView ivNotice, @NonNull LinearLayout llError,
      @NonNull GlobalLoadingStatusView loadingView, @NonNull RelativeLayout rlNotice,
      @NonNull TextView tvNoticeLast, @NonNull TextView tvNoticeTitle,
      @NonNull TextView tvTimeNotice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.container = container;
    this.ivBack = ivBack;
    this.ivNotice = ivNotice;
    this.llError = llError;
    this.loadingView = loadingView;
    this.rlNotice = rlNotice;
    this.tvNoticeLast = tvNoticeLast;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvTimeNotice = tvTimeNotice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate: there is no parent, so nothing is attached.
   */
  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so LayoutInflater returns the layout's own root
    // rather than the parent. The parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    // When attachToParent is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh view in both cases, so a layout that lacks a required ID fails here
    // rather than later.
    return bind(root);
  }

  /**
   * Walks the required IDs in a fixed order inside a labeled block, and each null result breaks
   * out. For example, if tv_notice_title is absent, the lookups up to tv_notice_last succeed, id
   * equals R.id.tv_notice_title, and the exception message ends with that resource's full name.
   */
  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    // Declared outside the block so that its last value survives the break and can be reported.
    int id;
    missingId: {
      id = R.id.btn_reload;
      ImageViewButton btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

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

      id = R.id.iv_notice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.loading_view;
      GlobalLoadingStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rl_notice;
      RelativeLayout rlNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice_last;
      TextView tvNoticeLast = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeLast == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_notice;
      TextView tvTimeNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNotice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; any other root type raises
      // ClassCastException.
      return new ActivityMessageListBinding((LinearLayout) rootView, btnReload, container, ivBack,
          ivNotice, llError, loadingView, rlNotice, tvNoticeLast, tvNoticeTitle, tvTimeNotice,
          tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
