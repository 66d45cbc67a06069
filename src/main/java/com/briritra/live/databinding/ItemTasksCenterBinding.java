/*
 * Resolves seven child views under a LinearLayout root, two ImageViews and five TextViews, and
 * keeps them in final public fields. inflate turns the layout into a view tree and passes it to
 * bind. bind walks the ids in a fixed order and constructs the binding only if every lookup
 * succeeds. Otherwise it throws a NullPointerException carrying the missing id's resource name. No
 * field is reassigned after construction.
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

import com.rendatra.live.app.R;

/**
 * Holds the views of item_tasks_center: one task with its progress, rewards and go/done button.
 */
public final class ItemTasksCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTaskStatus;

  @NonNull
  public final ImageView ivTaskType;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskProgress;

  /**
   * Parameters follow the same order as the fields. Five of them are TextViews, so swapping two
   * arguments compiles but binds the wrong text view.
   */
  private ItemTasksCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTaskStatus, @NonNull ImageView ivTaskType, @NonNull TextView tvDiamond, @NonNull TextView tvExp, @NonNull TextView tvGold, @NonNull TextView tvTaskName, @NonNull TextView tvTaskProgress) {
    this.rootView = rootView;
    this.ivTaskStatus = ivTaskStatus;
    this.ivTaskType = ivTaskType;
    this.tvDiamond = tvDiamond;
    this.tvExp = tvExp;
    this.tvGold = tvGold;
    this.tvTaskName = tvTaskName;
    this.tvTaskProgress = tvTaskProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached row: a null parent and no attach, so the root gets no parent-built
   * layout params.
   */
  @NonNull
  public static ItemTasksCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTasksCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row root; true would return the parent and break the LinearLayout
    // cast in bind.
    View root = inflater.inflate(R.layout.item_tasks_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTasksCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id and then searches. With iv_task_status and iv_task_type present but
      // tv_diamond absent, the third step breaks out and the message names tv_diamond.
      id = R.id.iv_task_status;
      ImageView ivTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskStatus == null) {
        break missingId;
      }

      id = R.id.iv_task_type;
      ImageView ivTaskType = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskType == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      TextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_task_progress;
      TextView tvTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskProgress == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast checks that the passed root is a LinearLayout.
      return new ItemTasksCenterBinding((LinearLayout) rootView, ivTaskStatus, ivTaskType, tvDiamond, tvExp, tvGold, tvTaskName, tvTaskProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
