/*
 * Binds the item_attention_anchor_list layout: a LinearLayout root with an ImageView, a
 * CircleImageView and two TextViews resolved by ID. bind checks them in a fixed order and throws
 * on the first absent one. Otherwise it returns a binding whose final fields point into that one
 * view tree.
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

public final class ItemAttentionAnchorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAttentionState;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvFollowAmount;

  @NonNull
  public final TextView tvUsername;

  private ItemAttentionAnchorListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAttentionState, @NonNull CircleImageView ivHead,
      @NonNull TextView tvFollowAmount, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivAttentionState = ivAttentionState;
    this.ivHead = ivHead;
    this.tvFollowAmount = tvFollowAmount;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionAnchorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionAnchorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is given, so the parent only supplies
    // layout parameters; with attachToParent true, the next step adds the root, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_attention_anchor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionAnchorListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // With iv_attention_state missing, the block breaks right away with id equal to
      // R.id.iv_attention_state, and the other three lookups never run.
      id = R.id.iv_attention_state;
      ImageView ivAttentionState = ViewBindings.findChildViewById(rootView, id);
      if (ivAttentionState == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_follow_amount;
      TextView tvFollowAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowAmount == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Only reached when all four lookups returned non-null; the root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemAttentionAnchorListBinding((LinearLayout) rootView, ivAttentionState, ivHead,
          tvFollowAmount, tvUsername);
    }
    // The label name missingId is reused here as a String local; the two do not clash because
    // labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
