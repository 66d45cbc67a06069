/*
 * Binds one ranking list row, a LinearLayout root holding a circular head image, level, rank and
 * rank-head images, and text views for contribution, level, name and rank. Both inflate overloads
 * pass the new tree to bind. bind resolves all eight children in a fixed order and either returns
 * a binding holding every view or throws a NullPointerException naming the first missing id.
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

public final class ItemRankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivRankHead;

  @NonNull
  public final TextView tvContribute;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  private ItemRankListBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivHead,
      @NonNull ImageView ivLevel, @NonNull ImageView ivRank, @NonNull ImageView ivRankHead,
      @NonNull TextView tvContribute, @NonNull TextView tvLevel, @NonNull TextView tvName,
      @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivLevel = ivLevel;
    this.ivRank = ivRank;
    this.ivRankHead = ivRankHead;
    this.tvContribute = tvContribute;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Id names mix styles: ivLevel and tvLevel use camelCase ids while the rest use snake_case
      // such as iv_head. Renaming an id in the layout to match the other style breaks its lookup
      // and raises the exception below.
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_rank_head;
      ImageView ivRankHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRankHead == null) {
        break missingId;
      }

      // tv_contribute, ivLevel and tvLevel are the ids this row has beyond the no-data row. A
      // no-data layout passed here would get through iv_head, ivLevel or fail at ivLevel,
      // depending on its contents.
      id = R.id.tv_contribute;
      TextView tvContribute = ViewBindings.findChildViewById(rootView, id);
      if (tvContribute == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws a ClassCastException after all
      // eight lookups have succeeded.
      return new ItemRankListBinding((LinearLayout) rootView, ivHead, ivLevel, ivRank, ivRankHead,
          tvContribute, tvLevel, tvName, tvRank);
    }
    // id holds the value set by the step that broke out, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
