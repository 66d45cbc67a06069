/*
 * Wraps activity_unable_update_personal, whose LinearLayout root must hold the two text views
 * tvName and tvNameTips. Either inflate overload hands the new root to bind, which fails at once
 * if a view is absent.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;

/**
 * Holds the views of activity_unable_update_personal: the nickname and when it may change again.
 */
public final class ActivityUnableUpdatePersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTips;

  private ActivityUnableUpdatePersonalBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvNameTips) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvNameTips = tvNameTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnableUpdatePersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnableUpdatePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false keeps parent's layout params for the root. Adding happens
    // only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_unable_update_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnableUpdatePersonalBinding bind(@NonNull View rootView) {
    int id;
    // tv_name is checked before tv_name_tips, so if both are missing the error names tv_name.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_tips;
      TextView tvNameTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTips == null) {
        break missingId;
      }

      return new ActivityUnableUpdatePersonalBinding((LinearLayout) rootView, tvName, tvNameTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException instead of leaving a field null, so
    // every public field is set once construction succeeds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
