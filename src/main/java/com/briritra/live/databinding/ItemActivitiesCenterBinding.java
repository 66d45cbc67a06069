/*
 * Binds the item_activities_center layout: a LinearLayout root with a ShapeableImageView and a
 * TextView found by ID. The root is exposed twice, through getRoot and as llActivityItem. bind
 * returns a binding only when both children exist and otherwise throws naming the missing ID.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemActivitiesCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivTitle;

  /**
   * Holds the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llActivityItem;

  @NonNull
  public final TextView tvTitle;

  private ItemActivitiesCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivTitle, @NonNull LinearLayout llActivityItem,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.llActivityItem = llActivityItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivitiesCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivitiesCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activities_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivitiesCenterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_title;
      ShapeableImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // No lookup is needed because llActivityItem is the root; the cast throws ClassCastException
      // if the root is not a LinearLayout, but only after iv_title was found.
      LinearLayout llActivityItem = (LinearLayout) rootView;

      // Reached only after iv_title was found and the root cast succeeded; if tv_title is absent,
      // id now holds R.id.tv_title for the message.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemActivitiesCenterBinding((LinearLayout) rootView, ivTitle, llActivityItem,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
