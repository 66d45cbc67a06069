/*
 * Gives typed access to the item_my_commd_fun_layout layout: a RelativeLayout root with an
 * ImageView, a title TextView and an unread-count TextView. The root is kept both as rootView and
 * as llActivityItem. Inflation goes through bind, which fetches the three children by id in order
 * and throws a NullPointerException naming the first id it fails to find.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemMyCommdFunLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemImg;

  @NonNull
  public final RelativeLayout llActivityItem;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnread;

  private ItemMyCommdFunLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemImg, @NonNull RelativeLayout llActivityItem,
      @NonNull TextView tvTitle, @NonNull TextView tvUnread) {
    this.rootView = rootView;
    this.ivItemImg = ivItemImg;
    this.llActivityItem = llActivityItem;
    this.tvTitle = tvTitle;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCommdFunLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCommdFunLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this point; attaching is done by addView below
    // when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_my_commd_fun_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCommdFunLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to that view's id, so the message after the block
    // names exactly the view that was missing.
    missingId: {
      id = R.id.iv_item_img;
      ImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
        break missingId;
      }

      // No lookup is done for llActivityItem: it is the root itself, cast to RelativeLayout, so it
      // is never reported missing.
      RelativeLayout llActivityItem = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnread;
      TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      // Both the first and third arguments are the same root view.
      return new ItemMyCommdFunLayoutBinding((RelativeLayout) rootView, ivItemImg, llActivityItem,
          tvTitle, tvUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
