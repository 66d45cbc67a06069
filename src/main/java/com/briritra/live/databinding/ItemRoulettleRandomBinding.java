/*
 * Exposes nine views of item_roulettle_random: a FrameLayout root holding four RelativeLayouts,
 * one image and four text views. bind resolves them one by one and builds the instance only once
 * all nine are found. Both inflate overloads end in bind. The fields are public and final, so
 * callers read them directly and the binding never changes which views it points to.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the item_roulettle_random layout.
 */
public final class ItemRoulettleRandomBinding implements ViewBinding {
  /**
   * The layout root itself. getRoot returns it, and bind requires the passed view to be a
   * FrameLayout.
   */
  private final FrameLayout rootView;

  public final RelativeLayout rlBg;

  public final RelativeLayout rlBg2;

  public final RelativeLayout rlBg3;

  public final RelativeLayout rlBgStart;

  public final ImageView ivImg;

  public final TextView tvTitle;

  public final TextView tvNumber;

  public final TextView tvStartBntTitle;

  public final TextView tvStartBntFee;

  /**
   * The argument order must match the order used in the final call in bind. Several parameters
   * share a type, so swapping two of them would still compile.
   */
  private ItemRoulettleRandomBinding(FrameLayout rootView, RelativeLayout rlBg, RelativeLayout rlBg2, RelativeLayout rlBg3, RelativeLayout rlBgStart, ImageView ivImg, TextView tvTitle, TextView tvNumber, TextView tvStartBntTitle, TextView tvStartBntFee) {
    this.rootView = rootView;
    this.rlBg = rlBg;
    this.rlBg2 = rlBg2;
    this.rlBg3 = rlBg3;
    this.rlBgStart = rlBgStart;
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
    this.tvNumber = tvNumber;
    this.tvStartBntTitle = tvStartBntTitle;
    this.tvStartBntFee = tvStartBntFee;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemRoulettleRandomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRoulettleRandomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the FrameLayout. With true the inflater would
    // return the parent, and the cast in bind would fail.
    View root = inflater.inflate(R.layout.item_roulettle_random, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRoulettleRandomBinding bind(View rootView) {
    int id;
    missingId: {
      // Every lookup assigns id first, so when one returns null the break leaves id on that view.
      // For instance, a layout lacking rl_bg3 reports rl_bg3 even though rl_bg and rl_bg2 were
      // found.
      id = R.id.rl_bg;
      // A view under one of these ids that is not of the expected class fails earlier, with
      // ClassCastException at its assignment, and not with the missing-view message.
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rl_bg2;
      RelativeLayout rlBg2 = ViewBindings.findChildViewById(rootView, id);
      if (rlBg2 == null) {
        break missingId;
      }

      id = R.id.rl_bg3;
      RelativeLayout rlBg3 = ViewBindings.findChildViewById(rootView, id);
      if (rlBg3 == null) {
        break missingId;
      }

      id = R.id.rl_bg_start;
      RelativeLayout rlBgStart = ViewBindings.findChildViewById(rootView, id);
      if (rlBgStart == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_start_bnt_title;
      TextView tvStartBntTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartBntTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_bnt_fee;
      TextView tvStartBntFee = ViewBindings.findChildViewById(rootView, id);
      if (tvStartBntFee == null) {
        break missingId;
      }

      return new ItemRoulettleRandomBinding((FrameLayout) rootView, rlBg, rlBg2, rlBg3, rlBgStart, ivImg, tvTitle, tvNumber, tvStartBntTitle, tvStartBntFee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
