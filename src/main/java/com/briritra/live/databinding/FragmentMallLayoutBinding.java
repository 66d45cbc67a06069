/*
 * Binds the fragment_mall_layout layout and exposes its seven child views as final fields under a
 * RelativeLayout root. Among them are a CardView, a NestedScrollView, a RecyclerView and a
 * HomeRecommendBanner. The two inflate overloads build the layout and delegate to bind, which may
 * also be called directly on a root inflated elsewhere. bind checks the ids one at a time and
 * throws at the first one it cannot find, so a returned binding has every field set.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.rendatra.live.app.R;
import com.briritra.live.ui.homepage.recommend.HomeRecommendBanner;
import com.briritra.live.view.loading.adapter.view.GlobalLoadingStatusView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentMallLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cdAd;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final GlobalLoadingStatusView loadingView;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvRecommendHot;

  @NonNull
  public final LinearLayout tvHotLiveTip;

  @NonNull
  public final HomeRecommendBanner xbAd;

  /**
   * Private; bind is the only caller and has already rejected any null view.
   */
  private FragmentMallLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CardView cdAd,
      @NonNull ImageView ivBg, @NonNull GlobalLoadingStatusView loadingView,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView rvRecommendHot,
      @NonNull LinearLayout tvHotLiveTip, @NonNull HomeRecommendBanner xbAd) {
    this.rootView = rootView;
    this.cdAd = cdAd;
    this.ivBg = ivBg;
    this.loadingView = loadingView;
    this.nsv = nsv;
    this.rvRecommendHot = rvRecommendHot;
    this.tvHotLiveTip = tvHotLiveTip;
    this.xbAd = xbAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent. No container layout params are applied, and
   * the caller must attach the root.
   */
  @NonNull
  public static FragmentMallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_mall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the code after this block with id still set to that view's id.
    // Lookups after it are not attempted.
    missingId: {
      id = R.id.cd_ad;
      CardView cdAd = ViewBindings.findChildViewById(rootView, id);
      if (cdAd == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.loading_view;
      GlobalLoadingStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv_recommend_hot;
      RecyclerView rvRecommendHot = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendHot == null) {
        break missingId;
      }

      id = R.id.tv_hot_live_tip;
      LinearLayout tvHotLiveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHotLiveTip == null) {
        break missingId;
      }

      id = R.id.xb_ad;
      HomeRecommendBanner xbAd = ViewBindings.findChildViewById(rootView, id);
      if (xbAd == null) {
        break missingId;
      }

      // Reached only with all seven views present. Casting the root to RelativeLayout throws a
      // ClassCastException for any other root type.
      return new FragmentMallLayoutBinding((RelativeLayout) rootView, cdAd, ivBg, loadingView, nsv,
          rvRecommendHot, tvHotLiveTip, xbAd);
    }
    // If the layout lacked both cd_ad and xb_ad, cd_ad is checked first and so is the only one
    // named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
