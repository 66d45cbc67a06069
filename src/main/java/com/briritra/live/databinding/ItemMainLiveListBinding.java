/*
 * Binds item_main_live_list. bind looks up the follow button (an ImageViewButton), a
 * CircleImageView from the hdodenhof library and a username TextView, in that order, and wraps
 * them with the LinearLayout root. inflate creates the tree with an optional parent and forwards
 * the root to bind.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rendatra.live.app.R;
import com.briritra.live.view.ImageViewButton;

import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

/** Binding for the item_main_live_list layout. */
public final class ItemMainLiveListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageViewButton btnFollow;

  public final CircleImageView ivHead;

  public final TextView tvUsername;

  private ItemMainLiveListBinding(LinearLayout rootView, ImageViewButton btnFollow,
      CircleImageView ivHead, TextView tvUsername) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.ivHead = ivHead;
    this.tvUsername = tvUsername;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMainLiveListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMainLiveListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate addView call, so the
    // same path serves both attach modes, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMainLiveListBinding bind(View rootView) {
    int id;
    // The first failed lookup breaks out with id still set to it. For a row lacking iv_head, the
    // message names iv_head and tv_username is not searched.
    missingId: {
      id = R.id.btn_follow;
      ImageViewButton btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new ItemMainLiveListBinding((LinearLayout) rootView, btnFollow, ivHead, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
