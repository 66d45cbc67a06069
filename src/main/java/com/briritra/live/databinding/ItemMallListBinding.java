/*
 * Binds layout item_mall_list: one ImageView and five TextViews inside a LinearLayout root.
 * inflate creates the views, optionally adds them to parent, and calls bind; bind can also be
 * given an existing view. It checks the six children in order and throws on the first missing one,
 * so a returned binding always has every field set.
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
 * Fields mirror the layout's underscore IDs in camel case, e.g. tv_buy_bnt becomes tvBuyBnt.
 */
public final class ItemMallListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMovie;

  @NonNull
  public final TextView tvBuyBnt;

  @NonNull
  public final TextView tvDiscount;

  /**
   * The layout ID tv_mall_diamond also appears in item_mall_history; IDs are looked up only under
   * this binding's own root, so the two layouts do not clash.
   */
  @NonNull
  public final TextView tvMallDiamond;

  @NonNull
  public final TextView tvMallGold;

  @NonNull
  public final TextView tvTitle;

  private ItemMallListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMovie, @NonNull TextView tvBuyBnt, @NonNull TextView tvDiscount, @NonNull TextView tvMallDiamond, @NonNull TextView tvMallGold, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMovie = ivMovie;
    this.tvBuyBnt = tvBuyBnt;
    this.tvDiscount = tvDiscount;
    this.tvMallDiamond = tvMallDiamond;
    this.tvMallGold = tvMallGold;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; with attachToParent true it must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_mall_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First of six lookups; if iv_movie is missing, id still holds R.id.iv_movie and none of the
      // five later lookups run.
      id = R.id.iv_movie;
      ImageView ivMovie = ViewBindings.findChildViewById(rootView, id);
      if (ivMovie == null) {
        break missingId;
      }

      id = R.id.tv_buy_bnt;
      TextView tvBuyBnt = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyBnt == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_mall_diamond;
      TextView tvMallDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvMallDiamond == null) {
        break missingId;
      }

      id = R.id.tv_mall_gold;
      TextView tvMallGold = ViewBindings.findChildViewById(rootView, id);
      if (tvMallGold == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; passing any other view type to bind fails here with
      // a ClassCastException even when all six children exist.
      return new ItemMallListBinding((LinearLayout) rootView, ivMovie, tvBuyBnt, tvDiscount, tvMallDiamond, tvMallGold, tvTitle);
    }
    // getResourceName gives the full name in package:type/entry form, so the message reads like
    // Missing required view with ID: package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
