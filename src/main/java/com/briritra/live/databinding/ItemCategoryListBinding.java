/*
 * Wraps one item_category_list row: a LinearLayout root with two ImageViews and five TextViews.
 * Both inflate overloads produce the tree and call bind. bind resolves the seven children one by
 * one in declaration order, and the first lookup that returns null ends the labelled block. The
 * method then throws a NullPointerException naming that resource, so any binding it returns has
 * every field set.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the item_category_list layout.
 */
public final class ItemCategoryListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivMovie;

  public final ImageView ivAvatar;

  public final TextView tvName;

  public final TextView tvTitle;

  public final TextView tvRoomTag;

  public final TextView tvBetTag;

  public final TextView tvFollowAmount;

  /**
   * Five TextViews are passed back to back, so the argument order must match the call in bind. A
   * swap compiles but routes text to the wrong view.
   */
  private ItemCategoryListBinding(LinearLayout rootView, ImageView ivMovie, ImageView ivAvatar, TextView tvName, TextView tvTitle, TextView tvRoomTag, TextView tvBetTag, TextView tvFollowAmount) {
    this.rootView = rootView;
    this.ivMovie = ivMovie;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvRoomTag = tvRoomTag;
    this.tvBetTag = tvBetTag;
    this.tvFollowAmount = tvFollowAmount;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCategoryListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs inflation, and attaching happens separately. With attachToParent true
   * and a null parent, addView throws NullPointerException.
   */
  public static ItemCategoryListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCategoryListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_movie;
      // The assignment casts the generic result. A view with this ID but another class throws
      // ClassCastException here instead of breaking out.
      ImageView ivMovie = ViewBindings.findChildViewById(rootView, id);
      if (ivMovie == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_room_tag;
      TextView tvRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTag == null) {
        break missingId;
      }

      id = R.id.tv_bet_tag;
      TextView tvBetTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBetTag == null) {
        break missingId;
      }

      id = R.id.tv_follow_amount;
      TextView tvFollowAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowAmount == null) {
        break missingId;
      }

      return new ItemCategoryListBinding((LinearLayout) rootView, ivMovie, ivAvatar, tvName, tvTitle, tvRoomTag, tvBetTag, tvFollowAmount);
    }
    // id holds the ID whose lookup failed. For example, if only tv_follow_amount is absent, six
    // lookups pass and the message ends in id/tv_follow_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
