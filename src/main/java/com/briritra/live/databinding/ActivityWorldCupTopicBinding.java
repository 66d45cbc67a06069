/*
 * Binds activity_world_cup_topic, whose FrameLayout root holds two ImageViews found by id. inflate
 * builds the layout, and bind resolves ivFloatView and then ivFloatView1. If either is absent,
 * bind throws NullPointerException with the resource name of the first missing one.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendatra.live.app.R;

/**
 * Binds the World Cup screen around its navigation host: the floating menu button and its anchor.
 */
public final class ActivityWorldCupTopicBinding implements ViewBinding {
  /**
   * Declared as FrameLayout, so getRoot returns that type and bind casts the top view to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFloatView;

  @NonNull
  public final ImageView ivFloatView1;

  private ActivityWorldCupTopicBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFloatView, @NonNull ImageView ivFloatView1) {
    this.rootView = rootView;
    this.ivFloatView = ivFloatView;
    this.ivFloatView1 = ivFloatView1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorldCupTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorldCupTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout's own FrameLayout. Attaching happens afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_world_cup_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorldCupTopicBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, and a null result breaks out to the throw below.
    missingId: {
      id = R.id.ivFloatView;
      ImageView ivFloatView = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatView == null) {
        break missingId;
      }

      // Checked only after ivFloatView is found, so if both views are missing the message names
      // ivFloatView.
      id = R.id.ivFloatView1;
      ImageView ivFloatView1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatView1 == null) {
        break missingId;
      }

      // Reached only when both views exist.
      return new ActivityWorldCupTopicBinding((FrameLayout) rootView, ivFloatView, ivFloatView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
