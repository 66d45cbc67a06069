/*
 * Binds the fragment_home_recommend layout, whose NestedScrollView root holds a background image,
 * an XBanner, a match counter, three RecyclerViews, a tip text and a GlobalLoadingStatusView.
 * inflate builds the view tree and passes it to bind. bind collects eight required children in a
 * fixed order and stops at the first one that is absent. The scroll view itself is never searched
 * for. The root object fills both rootView and nsv.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.briritra.live.view.loading.adapter.view.GlobalLoadingStatusView;
import com.stx.xhb.androidx.XBanner;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the fragment_home_recommend layout.
 */
public final class FragmentHomeRecommendBinding implements ViewBinding {
  private final NestedScrollView rootView;

  /**
   * Always the same object as rootView, because bind passes the one cast root for both arguments.
   */
  public final NestedScrollView nsv;

  public final ImageView ivBg;

  /**
   * A third-party banner widget from the XBanner library. bind requires it like any other child,
   * so a layout without xb_ad cannot be bound.
   */
  public final XBanner xbAd;

  public final TextView tvMatchCount;

  public final RecyclerView rvHotMatch;

  public final RecyclerView rvRecommendHot;

  public final TextView tvAllTip;

  public final RecyclerView rvRecommendAllLive;

  public final GlobalLoadingStatusView loadingView;

  private FragmentHomeRecommendBinding(NestedScrollView rootView, NestedScrollView nsv, ImageView ivBg, XBanner xbAd, TextView tvMatchCount, RecyclerView rvHotMatch, RecyclerView rvRecommendHot, TextView tvAllTip, RecyclerView rvRecommendAllLive, GlobalLoadingStatusView loadingView) {
    this.rootView = rootView;
    this.nsv = nsv;
    this.ivBg = ivBg;
    this.xbAd = xbAd;
    this.tvMatchCount = tvMatchCount;
    this.rvHotMatch = rvHotMatch;
    this.rvRecommendHot = rvRecommendHot;
    this.tvAllTip = tvAllTip;
    this.rvRecommendAllLive = rvRecommendAllLive;
    this.loadingView = loadingView;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentHomeRecommendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHomeRecommendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and only when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_home_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeRecommendBinding bind(View rootView) {
    int id;
    // Lookups run iv_bg, xb_ad, tv_match_count, rv_hot_match, rv_recommend_hot, tv_all_tip,
    // rv_recommend_all_live, loading_view. For example, if the first three are found but
    // rv_hot_match is not, id equals R.id.rv_hot_match at the break, the remaining four lookups
    // are skipped, and that name appears in the exception.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.xb_ad;
      XBanner xbAd = ViewBindings.findChildViewById(rootView, id);
      if (xbAd == null) {
        break missingId;
      }

      id = R.id.tv_match_count;
      TextView tvMatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchCount == null) {
        break missingId;
      }

      id = R.id.rv_hot_match;
      RecyclerView rvHotMatch = ViewBindings.findChildViewById(rootView, id);
      if (rvHotMatch == null) {
        break missingId;
      }

      id = R.id.rv_recommend_hot;
      RecyclerView rvRecommendHot = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendHot == null) {
        break missingId;
      }

      id = R.id.tv_all_tip;
      TextView tvAllTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTip == null) {
        break missingId;
      }

      id = R.id.rv_recommend_all_live;
      RecyclerView rvRecommendAllLive = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendAllLive == null) {
        break missingId;
      }

      id = R.id.loading_view;
      GlobalLoadingStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The same root reference is cast twice, once for rootView and once for nsv. If the root is
      // not a NestedScrollView, this throws ClassCastException even though every child lookup
      // succeeded.
      return new FragmentHomeRecommendBinding((NestedScrollView) rootView, (NestedScrollView) rootView, ivBg, xbAd, tvMatchCount, rvHotMatch, rvRecommendHot, tvAllTip, rvRecommendAllLive, loadingView);
    }
    // getResourceName turns the integer ID into its full resource name, so the message identifies
    // the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
