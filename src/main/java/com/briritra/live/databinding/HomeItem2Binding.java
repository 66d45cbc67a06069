/*
 * Holds the seven child views of the home_item_2 layout under a ConstraintLayout root: an avatar,
 * a hot icon, an OvalImageView, and the follow amount, name, room tag and title text views.
 * inflate always inflates unattached and then hands the root to bind. bind finds each child by id
 * in a fixed order and returns a binding only if all seven are present.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;
import com.briritra.live.view.OvalImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeItem2Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CircleImageView ivAvatar;

  public final ImageView ivHotIc;

  public final OvalImageView ivMovie;

  public final TextView tvFollowAmount;

  public final TextView tvName;

  public final TextView tvRoomTag;

  public final TextView tvTitle;

  private HomeItem2Binding(ConstraintLayout rootView,
      CircleImageView ivAvatar, ImageView ivHotIc, OvalImageView ivMovie,
      TextView tvFollowAmount, TextView tvName, TextView tvRoomTag,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivHotIc = ivHotIc;
    this.ivMovie = ivMovie;
    this.tvFollowAmount = tvFollowAmount;
    this.tvName = tvName;
    this.tvRoomTag = tvRoomTag;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HomeItem2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeItem2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when a parent is given, so layout params come from
    // the parent but the root is attached only by the addView call below.
    View root = inflater.inflate(R.layout.home_item_2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeItem2Binding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching. The first null result breaks out of the block
    // with that id still set, so later views are not searched.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_hot_ic;
      ImageView ivHotIc = ViewBindings.findChildViewById(rootView, id);
      if (ivHotIc == null) {
        break missingId;
      }

      id = R.id.iv_movie;
      // OvalImageView is an app view class; the lookup is typed by the call site.
      OvalImageView ivMovie = ViewBindings.findChildViewById(rootView, id);
      if (ivMovie == null) {
        break missingId;
      }

      id = R.id.tv_follow_amount;
      TextView tvFollowAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_room_tag;
      TextView tvRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root is cast to ConstraintLayout, so a
      // different root type fails with ClassCastException.
      return new HomeItem2Binding((ConstraintLayout) rootView, ivAvatar, ivHotIc, ivMovie,
          tvFollowAmount, tvName, tvRoomTag, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the first missing view by its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
