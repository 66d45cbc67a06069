/*
 * Wraps an inflated search_anchor_iteam layout, holding its LinearLayout root with two TextViews
 * and three ImageViews as final fields. The inflate overloads pass the new root to bind. bind
 * finds each child by its underscore-style id, for example R.id.head_iv for headIv, and builds the
 * binding only when all five exist. No nullability annotations are declared, but bind never
 * returns an instance with a null field.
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
 * View binding for the search_anchor_iteam layout.
 */
public final class SearchAnchorIteamBinding implements ViewBinding {
  /**
   * Cast from the bound view in bind, so the layout root must be a LinearLayout or bind fails with
   * ClassCastException.
   */
  private final LinearLayout rootView;

  public final ImageView headIv;

  public final TextView anchorName;

  public final TextView followAmount;

  public final ImageView ivLiveStatu;

  /**
   * Bound as an ImageView, so the layout element with this id must be an ImageView or a subclass.
   */
  public final ImageView btnFollow;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private SearchAnchorIteamBinding(LinearLayout rootView, ImageView headIv, TextView anchorName, TextView followAmount, ImageView ivLiveStatu, ImageView btnFollow) {
    this.rootView = rootView;
    this.headIv = headIv;
    this.anchorName = anchorName;
    this.followAmount = followAmount;
    this.ivLiveStatu = ivLiveStatu;
    this.btnFollow = btnFollow;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SearchAnchorIteamBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The single-argument overload calls this with a null parent and false, which skips the addView
   * step.
   */
  public static SearchAnchorIteamBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so the returned view is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.search_anchor_iteam, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchAnchorIteamBinding bind(View rootView) {
    // Updated before each lookup so the exception below can name the view that was missing.
    int id;
    missingId: {
      // The layout ids use underscores while the fields use camel case. Renaming an id in the
      // layout means changing the matching R.id reference here.
      id = R.id.head_iv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        // The first missing view ends the search; with head_iv present and anchor_name absent, the
        // message names anchor_name.
        break missingId;
      }

      id = R.id.anchor_name;
      TextView anchorName = ViewBindings.findChildViewById(rootView, id);
      if (anchorName == null) {
        break missingId;
      }

      id = R.id.follow_amount;
      TextView followAmount = ViewBindings.findChildViewById(rootView, id);
      if (followAmount == null) {
        break missingId;
      }

      id = R.id.iv_live_statu;
      ImageView ivLiveStatu = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStatu == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      ImageView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      return new SearchAnchorIteamBinding((LinearLayout) rootView, headIv, anchorName, followAmount, ivLiveStatu, btnFollow);
    }
    // getResourceName expands the numeric id into its package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
