/*
 * Binds the activity_roulette_layout layout, whose root is a NestedScrollView, to thirteen
 * required descendants: two RecyclerViews, a MarqueeView, two RelativeLayouts, two ImageViews and
 * six TextViews. Both inflate overloads inflate the layout detached and then call bind, which
 * looks up each id in turn and builds the binding only when every lookup succeeds. Ids mix
 * camelCase and snake_case, and fields take the camelCase form, so iv_back becomes ivBack and
 * rc_list becomes rcList. The binding only holds references; it sets no adapters, text or
 * visibility.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;
import com.briritra.live.view.marqueeview.MarqueeView;

public final class ActivityRouletteLayoutBinding implements ViewBinding {
  /**
   * Kept as NestedScrollView so getRoot returns the scroll container without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivAllHistory;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MarqueeView marqueeView;

  /**
   * rcList and rvHistory are both RecyclerViews told apart only by id, so each must exist under
   * its own id for bind to succeed.
   */
  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final RelativeLayout rlBgIvPrize;

  @NonNull
  public final RelativeLayout rlMarqueeView;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvAllHistory;

  @NonNull
  public final TextView tvNoHistory;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTopDiamond;

  @NonNull
  public final TextView tvTopGold;

  /**
   * Private; only bind calls it, passing the thirteen checked references in lookup order.
   */
  private ActivityRouletteLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivAllHistory, @NonNull ImageView ivBack, @NonNull MarqueeView marqueeView,
      @NonNull RecyclerView rcList, @NonNull RelativeLayout rlBgIvPrize,
      @NonNull RelativeLayout rlMarqueeView, @NonNull RecyclerView rvHistory,
      @NonNull TextView tvAllHistory, @NonNull TextView tvNoHistory, @NonNull TextView tvRule,
      @NonNull TextView tvService, @NonNull TextView tvTopDiamond, @NonNull TextView tvTopGold) {
    this.rootView = rootView;
    this.ivAllHistory = ivAllHistory;
    this.ivBack = ivBack;
    this.marqueeView = marqueeView;
    this.rcList = rcList;
    this.rlBgIvPrize = rlBgIvPrize;
    this.rlMarqueeView = rlMarqueeView;
    this.rvHistory = rvHistory;
    this.tvAllHistory = tvAllHistory;
    this.tvNoHistory = tvNoHistory;
    this.tvRule = tvRule;
    this.tvService = tvService;
    this.tvTopDiamond = tvTopDiamond;
    this.tvTopGold = tvTopGold;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouletteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouletteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent after inflation, so parent must be
    // non-null; with false it stays detached but may carry layout params built from parent.
    View root = inflater.inflate(R.layout.activity_roulette_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouletteLayoutBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Lookups follow ASCII order of the id names, with uppercase before underscore, so
    // ivAllHistory is tried before iv_back and tvAllHistory before tv_no_history; the first absent
    // one in this order is the one reported.
    missingId: {
      id = R.id.ivAllHistory;
      ImageView ivAllHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivAllHistory == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      // If the view at marqueeView is not a MarqueeView, the generic lookup's result fails this
      // assignment with ClassCastException instead of the missing-view error.
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.rc_list;
      RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.rl_bg_iv_prize;
      RelativeLayout rlBgIvPrize = ViewBindings.findChildViewById(rootView, id);
      if (rlBgIvPrize == null) {
        break missingId;
      }

      id = R.id.rl_marquee_view;
      RelativeLayout rlMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (rlMarqueeView == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tvAllHistory;
      TextView tvAllHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvAllHistory == null) {
        break missingId;
      }

      id = R.id.tv_no_history;
      TextView tvNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoHistory == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_top_diamond;
      TextView tvTopDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDiamond == null) {
        break missingId;
      }

      id = R.id.tv_top_gold;
      TextView tvTopGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTopGold == null) {
        break missingId;
      }

      // The cast needs the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new ActivityRouletteLayoutBinding((NestedScrollView) rootView, ivAllHistory, ivBack,
          marqueeView, rcList, rlBgIvPrize, rlMarqueeView, rvHistory, tvAllHistory, tvNoHistory,
          tvRule, tvService, tvTopDiamond, tvTopGold);
    }
    // For example, when tv_top_gold alone is missing, twelve lookups succeed, id ends as the
    // tv_top_gold id, and the message ends with its name id/tv_top_gold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
