/*
 * Gives typed access to the eight child views of the activity_news_notice_detail layout, so
 * callers avoid repeated findViewById calls. Either inflate overload creates the view tree and
 * passes its root to bind. bind looks up each child by id, stops at the first absent one, and
 * otherwise stores all of them with the root LinearLayout. Once an instance exists, every field is
 * non-null and points into the same tree that getRoot returns.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;

public final class ActivityNewsNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentTitleLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvContentTime;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private ActivityNewsNoticeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentTitleLayout, @NonNull ImageView ivBack,
      @NonNull FrameLayout layoutTitle, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvContentTime, @NonNull TextView tvContentTitle, @NonNull TextView tvTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.contentTitleLayout = contentTitleLayout;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.scrollView = scrollView;
    this.tvContentTime = tvContentTime;
    this.tvContentTitle = tvContentTitle;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout params without the inflater attaching the view.
    // The view is then added by hand below, so both paths end in bind. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_news_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsNoticeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it still names the view that was not
    // found. Lookups run in field order: if both contentTitleLayout and webView are absent, the
    // reported id is R.id.contentTitleLayout.
    missingId: {
      id = R.id.contentTitleLayout;
      LinearLayout contentTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentTitleLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_title;
      FrameLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvContentTime;
      TextView tvContentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTime == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityNewsNoticeDetailBinding((LinearLayout) rootView, contentTitleLayout,
          ivBack, layoutTitle, scrollView, tvContentTime, tvContentTitle, tvTitle, webView);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
