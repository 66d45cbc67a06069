/*
 * Binds the item_anchor_visitor layout, a LinearLayout root with ten required children: a
 * CircleImageView, two ImageViews and seven TextViews. inflate produces the tree, and bind
 * resolves every child by ID in a fixed order, building the binding only once all ten are present.
 * Any absent child stops the search and raises a NullPointerException naming that ID. The public
 * fields are final and set once in the private constructor, so a binding always refers to the
 * views of the one tree it was built from.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAnchorVisitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivYinzhuan;

  @NonNull
  public final TextView tvFollwStatu;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYinzhuan;

  @NonNull
  public final TextView tvYinzhuanNum;

  /**
   * Only stores its arguments; each is non-null because bind, the only caller, checks every lookup
   * first.
   */
  private ItemAnchorVisitorBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivGold, @NonNull ImageView ivYinzhuan,
      @NonNull TextView tvFollwStatu, @NonNull TextView tvGold, @NonNull TextView tvGoldNum,
      @NonNull TextView tvIndex, @NonNull TextView tvName, @NonNull TextView tvYinzhuan,
      @NonNull TextView tvYinzhuanNum) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivGold = ivGold;
    this.ivYinzhuan = ivYinzhuan;
    this.tvFollwStatu = tvFollwStatu;
    this.tvGold = tvGold;
    this.tvGoldNum = tvGoldNum;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvYinzhuan = tvYinzhuan;
    this.tvYinzhuanNum = tvYinzhuanNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets a non-null parent shape the root's layout parameters,
    // while attachment waits for the explicit addView below.
    View root = inflater.inflate(R.layout.item_anchor_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorVisitorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The ID order here decides which missing view is reported: if both tvGold and tvName are
      // absent, id is R.id.tvGold when the block breaks, so the message names tvGold.
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivGold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.ivYinzhuan;
      ImageView ivYinzhuan = ViewBindings.findChildViewById(rootView, id);
      if (ivYinzhuan == null) {
        break missingId;
      }

      id = R.id.tvFollwStatu;
      TextView tvFollwStatu = ViewBindings.findChildViewById(rootView, id);
      if (tvFollwStatu == null) {
        break missingId;
      }

      id = R.id.tvGold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvGoldNum;
      TextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvYinzhuan;
      TextView tvYinzhuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYinzhuan == null) {
        break missingId;
      }

      id = R.id.tvYinzhuanNum;
      TextView tvYinzhuanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvYinzhuanNum == null) {
        break missingId;
      }

      // The root cast happens only after all ten lookups succeed, so a root that is not a
      // LinearLayout fails here with ClassCastException rather than with a missing-ID message.
      return new ItemAnchorVisitorBinding((LinearLayout) rootView, ivAvatar, ivGold, ivYinzhuan,
          tvFollwStatu, tvGold, tvGoldNum, tvIndex, tvName, tvYinzhuan, tvYinzhuanNum);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
