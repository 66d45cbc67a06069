/*
 * Binds the item_not_attention_list layout: a ConstraintLayout root with a CircleImageView head
 * image from the de.hdodenhof library, a jump ImageView, and TextViews for fans, notice and user
 * name. Callers get an instance only through inflate or bind; inflate inflates the layout and
 * passes the root to bind. bind finds the five children by id in a fixed order and throws a
 * NullPointerException naming the first absent one, so a returned binding has every field set.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemNotAttentionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivJump;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvUsername;

  private ItemNotAttentionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivJump, @NonNull TextView tvFans,
      @NonNull TextView tvNotice, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivJump = ivJump;
    this.tvFans = tvFans;
    this.tvNotice = tvNotice;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotAttentionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotAttentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the view is only sized against the parent here; the addView below
    // attaches it when attachToParent is true, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_not_attention_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotAttentionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves id set to the view that was not found; e.g. with tv_fans absent, tv_notice
    // and tv_username are never checked, and the error names tv_fans.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_jump;
      ImageView ivJump = ViewBindings.findChildViewById(rootView, id);
      if (ivJump == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // All five children were found to get here; the root must be a ConstraintLayout or the cast
      // throws.
      return new ItemNotAttentionListBinding((ConstraintLayout) rootView, ivHead, ivJump, tvFans,
          tvNotice, tvUsername);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
