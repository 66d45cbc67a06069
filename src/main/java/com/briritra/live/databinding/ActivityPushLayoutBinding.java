/*
 * Binds the activity_push_layout layout, whose root is a LinearLayout, to typed references for
 * seven required descendant views. Both inflate overloads inflate the layout and finish in bind,
 * which can also be called directly on a view that is already inflated. bind looks each child up
 * by id and constructs the instance only once every lookup has succeeded, so a built binding never
 * holds a null field. After that the instance does not change, and getRoot returns the exact view
 * passed to bind.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;
import com.briritra.live.view.loading.adapter.view.GlobalLoadingStatusView;

public final class ActivityPushLayoutBinding implements ViewBinding {
  /**
   * Stored as its concrete LinearLayout type so getRoot can return it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView asIvLiveLeft;

  @NonNull
  public final ImageView asIvLiveRight;

  @NonNull
  public final RelativeLayout asLlFlatLive;

  @NonNull
  public final RelativeLayout asRlLiveRoot;

  @NonNull
  public final GlobalLoadingStatusView loadingView;

  @NonNull
  public final TextView oneTitle;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so an instance is only made by bind after all seven references are known to be
   * non-null.
   */
  private ActivityPushLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView asIvLiveLeft, @NonNull ImageView asIvLiveRight,
      @NonNull RelativeLayout asLlFlatLive, @NonNull RelativeLayout asRlLiveRoot,
      @NonNull GlobalLoadingStatusView loadingView, @NonNull TextView oneTitle,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.asIvLiveLeft = asIvLiveLeft;
    this.asIvLiveRight = asIvLiveRight;
    this.asLlFlatLive = asLlFlatLive;
    this.asRlLiveRoot = asRlLiveRoot;
    this.loadingView = loadingView;
    this.oneTitle = oneTitle;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, yet parent is still passed so the inflater can give the root layout
    // params from it; when attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_push_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushLayoutBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed; if only
    // tv_tips is absent, six lookups pass and the error names tv_tips.
    missingId: {
      id = R.id.as_iv_live_left;
      ImageView asIvLiveLeft = ViewBindings.findChildViewById(rootView, id);
      if (asIvLiveLeft == null) {
        break missingId;
      }

      id = R.id.as_iv_live_right;
      ImageView asIvLiveRight = ViewBindings.findChildViewById(rootView, id);
      if (asIvLiveRight == null) {
        break missingId;
      }

      id = R.id.as_ll_flat_live;
      RelativeLayout asLlFlatLive = ViewBindings.findChildViewById(rootView, id);
      if (asLlFlatLive == null) {
        break missingId;
      }

      id = R.id.as_rl_live_root;
      RelativeLayout asRlLiveRoot = ViewBindings.findChildViewById(rootView, id);
      if (asRlLiveRoot == null) {
        break missingId;
      }

      id = R.id.loading_view;
      GlobalLoadingStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.one_title;
      TextView oneTitle = ViewBindings.findChildViewById(rootView, id);
      if (oneTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException instead of the
      // missing-view error.
      return new ActivityPushLayoutBinding((LinearLayout) rootView, asIvLiveLeft, asIvLiveRight,
          asLlFlatLive, asRlLiveRoot, loadingView, oneTitle, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
