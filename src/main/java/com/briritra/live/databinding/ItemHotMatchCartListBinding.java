/*
 * Binds item_hot_match_cart_list. inflate builds the layout under an optional parent and passes
 * the root to bind, which resolves three ImageViews and six TextViews by id in a fixed order and
 * stores them with the LinearLayout root. Lookups search only below the root, because
 * ViewBindings.findChildViewById skips the view it is given. The first absent view ends the search
 * and raises a NullPointerException naming it, so a binding is returned only when all nine views
 * are present.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/** Binding for the item_hot_match_cart_list layout. */
public final class ItemHotMatchCartListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivAway;

  public final ImageView ivHome;

  public final ImageView ivOnLive;

  public final TextView tvAway;

  public final TextView tvAwayScore;

  public final TextView tvEvent;

  public final TextView tvHome;

  public final TextView tvHomeScore;

  public final TextView tvTime;

  private ItemHotMatchCartListBinding(LinearLayout rootView, ImageView ivAway, ImageView ivHome,
      ImageView ivOnLive, TextView tvAway, TextView tvAwayScore, TextView tvEvent, TextView tvHome,
      TextView tvHomeScore, TextView tvTime) {
    this.rootView = rootView;
    this.ivAway = ivAway;
    this.ivHome = ivHome;
    this.ivOnLive = ivOnLive;
    this.tvAway = tvAway;
    this.tvAwayScore = tvAwayScore;
    this.tvEvent = tvEvent;
    this.tvHome = tvHome;
    this.tvHomeScore = tvHomeScore;
    this.tvTime = tvTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemHotMatchCartListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHotMatchCartListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent here only supplies layout params. Attaching happens below through addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_hot_match_cart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHotMatchCartListBinding bind(View rootView) {
    int id;
    // The labelled block acts as a shared failure path: every null check breaks to the single
    // reporting code after it, with id already set to the view that was not found.
    missingId: {
      id = R.id.iv_away;
      ImageView ivAway = ViewBindings.findChildViewById(rootView, id);
      if (ivAway == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_on_live;
      ImageView ivOnLive = ViewBindings.findChildViewById(rootView, id);
      if (ivOnLive == null) {
        break missingId;
      }

      id = R.id.tv_away;
      TextView tvAway = ViewBindings.findChildViewById(rootView, id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tv_away_score;
      TextView tvAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore == null) {
        break missingId;
      }

      id = R.id.tv_event;
      TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_home_score;
      TextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a LinearLayout; a root of another type
      // throws ClassCastException here rather than a missing-view error.
      return new ItemHotMatchCartListBinding((LinearLayout) rootView, ivAway, ivHome, ivOnLive,
          tvAway, tvAwayScore, tvEvent, tvHome, tvHomeScore, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
