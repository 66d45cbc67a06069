/*
 * Gathers the fourteen child views of the version dialog layout, under a LinearLayout root, into
 * one binding. These are two ButtonX widgets, a FrameLayoutX, a MaxWHScrollView, a ProgressBar,
 * five TextViews, two LinearLayouts, an ImageView and a plain View. Both inflate overloads build
 * the tree and end in bind, which searches each ID in field order and constructs the binding only
 * once all fourteen are found. Any missing child aborts with an exception, so no binding exists
 * with a null field.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;
import com.calroro.skin.wedget.android.FrameLayoutX;
import com.calroro.skin.wedget.androidx.ButtonX;
import com.briritra.live.view.MaxWHScrollView;

public final class ViewVersionDialogBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonX btnOfficial;

  @NonNull
  public final FrameLayoutX flTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MaxWHScrollView maxLayout;

  @NonNull
  public final ProgressBar numberProgressBar;

  @NonNull
  public final ButtonX tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed only as View, so callers get no widget-specific methods on it; bind accepts whatever
   * view carries the viewDot ID.
   */
  @NonNull
  public final View viewDot;

  @NonNull
  public final LinearLayout vvdLlProcess;

  @NonNull
  public final TextView vvdTvNewVersion;

  /**
   * Parameter order matches the order in which bind passes its locals. Several parameters share
   * the types TextView, ButtonX and LinearLayout, so swapping two of them would still compile but
   * would bind the wrong views.
   */
  private ViewVersionDialogBinding(@NonNull LinearLayout rootView, @NonNull ButtonX btnOfficial,
      @NonNull FrameLayoutX flTop, @NonNull ImageView ivClose, @NonNull LinearLayout llContent,
      @NonNull MaxWHScrollView maxLayout, @NonNull ProgressBar numberProgressBar,
      @NonNull ButtonX tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvContentTitle,
      @NonNull TextView tvProgress, @NonNull TextView tvStatus, @NonNull View viewDot,
      @NonNull LinearLayout vvdLlProcess, @NonNull TextView vvdTvNewVersion) {
    this.rootView = rootView;
    this.btnOfficial = btnOfficial;
    this.flTop = flTop;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.maxLayout = maxLayout;
    this.numberProgressBar = numberProgressBar;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvProgress = tvProgress;
    this.tvStatus = tvStatus;
    this.viewDot = viewDot;
    this.vvdLlProcess = vvdLlProcess;
    this.vvdTvNewVersion = vvdTvNewVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root with no parent, so it is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVersionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to derive layout params. Attachment is done by addView
    // afterwards, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_version_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVersionDialogBinding bind(@NonNull View rootView) {
    int id;
    // The fourteen lookups run in declaration order and share id, so the first null leaves its ID
    // behind. For example, if number_progress_bar is missing, the eight later lookups from
    // tv_confirm to vvd_tv_new_version are skipped. The exception then names number_progress_bar.
    missingId: {
      id = R.id.btnOfficial;
      ButtonX btnOfficial = ViewBindings.findChildViewById(rootView, id);
      if (btnOfficial == null) {
        break missingId;
      }

      id = R.id.flTop;
      FrameLayoutX flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.maxLayout;
      MaxWHScrollView maxLayout = ViewBindings.findChildViewById(rootView, id);
      if (maxLayout == null) {
        break missingId;
      }

      id = R.id.number_progress_bar;
      ProgressBar numberProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (numberProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      // tvConfirm is declared as a ButtonX, so the view carrying tv_confirm must be one; a view of
      // another type throws ClassCastException on this assignment.
      ButtonX tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.viewDot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      id = R.id.vvd_ll_process;
      LinearLayout vvdLlProcess = ViewBindings.findChildViewById(rootView, id);
      if (vvdLlProcess == null) {
        break missingId;
      }

      id = R.id.vvd_tv_new_version;
      TextView vvdTvNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (vvdTvNewVersion == null) {
        break missingId;
      }

      // Casting the root to LinearLayout succeeds only if the layout's top element is a
      // LinearLayout or a subclass of it.
      return new ViewVersionDialogBinding((LinearLayout) rootView, btnOfficial, flTop, ivClose,
          llContent, maxLayout, numberProgressBar, tvConfirm, tvContent, tvContentTitle, tvProgress,
          tvStatus, viewDot, vvdLlProcess, vvdTvNewVersion);
    }
    // Reached only through a break, with id naming the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
