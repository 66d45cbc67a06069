/*
 * Builds a typed holder over activity_tasks_center, either by inflating the layout or by binding
 * an existing root. bind looks up back, list and title in that order, and a missing one ends the
 * lookup with an exception naming its resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;

/**
 * Holds the views of activity_tasks_center: the title bar and the task list.
 */
public final class ActivityTasksCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvTasksCenter;

  @NonNull
  public final TextView tvTitle;

  private ActivityTasksCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull RecyclerView rvTasksCenter, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvTasksCenter = rvTasksCenter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload, with no parent and no attaching.
   */
  @NonNull
  public static ActivityTasksCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTasksCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, layout params come from it even when attachToParent is false. A true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_tasks_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTasksCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_tasks_center;
      RecyclerView rvTasksCenter = ViewBindings.findChildViewById(rootView, id);
      if (rvTasksCenter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found, and the root is then cast to LinearLayout.
      return new ActivityTasksCenterBinding((LinearLayout) rootView, ivBack, rvTasksCenter, tvTitle);
    }
    // getResourceName turns the failing id into the package:type/entry form, for example ending in
    // id/rv_tasks_center when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
