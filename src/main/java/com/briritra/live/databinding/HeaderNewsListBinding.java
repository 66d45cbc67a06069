/*
 * Binds the header_news_list layout, a RelativeLayout with an ad card, a banner and two notice
 * texts, keeping typed references to each. inflate inflates without attaching, adds the root to
 * the parent only when asked, then calls bind. bind looks up the four children in a fixed order
 * and throws on the first that is absent, so only a complete layout yields a binding.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.rendatra.live.app.R;
import com.briritra.live.ui.homepage.recommend.HomeRecommendBanner;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class HeaderNewsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cdAd;

  @NonNull
  public final TextView tvNewsNotice;

  @NonNull
  public final TextView tvNoticeMore;

  /**
   * Typed as the app's own HomeRecommendBanner view class rather than a platform widget.
   */
  @NonNull
  public final HomeRecommendBanner xbAd;

  private HeaderNewsListBinding(@NonNull RelativeLayout rootView, @NonNull CardView cdAd,
      @NonNull TextView tvNewsNotice, @NonNull TextView tvNoticeMore,
      @NonNull HomeRecommendBanner xbAd) {
    this.rootView = rootView;
    this.cdAd = cdAd;
    this.tvNewsNotice = tvNewsNotice;
    this.tvNoticeMore = tvNoticeMore;
    this.xbAd = xbAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation; a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.header_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNewsListBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.cd_ad;
      CardView cdAd = ViewBindings.findChildViewById(rootView, id);
      if (cdAd == null) {
        break missingId;
      }

      id = R.id.tv_news_notice;
      TextView tvNewsNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice_more;
      TextView tvNoticeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeMore == null) {
        break missingId;
      }

      id = R.id.xb_ad;
      // findChildViewById is generic and its result is cast to the declared type on assignment, so
      // a view with this ID of another class fails with ClassCastException.
      HomeRecommendBanner xbAd = ViewBindings.findChildViewById(rootView, id);
      if (xbAd == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new HeaderNewsListBinding((RelativeLayout) rootView, cdAd, tvNewsNotice, tvNoticeMore,
          xbAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
