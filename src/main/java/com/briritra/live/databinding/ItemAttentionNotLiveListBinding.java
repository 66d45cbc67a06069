/*
 * Binds the item_attention_not_live_list layout, whose root is a CardView holding a
 * CircleImageView, an ImageView and three TextViews. inflate creates the tree, and bind resolves
 * all five children by ID in order. It returns a binding only if each child is found and otherwise
 * throws with the first absent ID.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAttentionNotLiveListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView ivAnchorHeader;

  @NonNull
  public final ImageView ivMovie;

  @NonNull
  public final TextView tvFollowAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ItemAttentionNotLiveListBinding(@NonNull CardView rootView,
      @NonNull CircleImageView ivAnchorHeader, @NonNull ImageView ivMovie,
      @NonNull TextView tvFollowAmount, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAnchorHeader = ivAnchorHeader;
    this.ivMovie = ivMovie;
    this.tvFollowAmount = tvFollowAmount;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionNotLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionNotLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and attached in a separate step, so bind always
    // receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.item_attention_not_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionNotLiveListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The IDs mix naming styles, ivAnchorHeader alongside iv_movie and tv_name, and each must
      // equal the layout's ID exactly or bind throws.
      id = R.id.ivAnchorHeader;
      CircleImageView ivAnchorHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorHeader == null) {
        break missingId;
      }

      id = R.id.iv_movie;
      ImageView ivMovie = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to CardView requires the layout's root to be a CardView; any other root type
      // throws ClassCastException after all five children were found.
      return new ItemAttentionNotLiveListBinding((CardView) rootView, ivAnchorHeader, ivMovie,
          tvFollowAmount, tvName, tvTitle);
    }
    // For example, a layout lacking only tv_name breaks with id set to R.id.tv_name, so the
    // message ends with that resource name, and tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
