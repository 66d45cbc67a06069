/*
 * Holds typed references to the item_noble_to_join layout: a RelativeLayout root with an icon
 * ImageView, a selection-indicator ImageView, and description and title TextViews. The inflate
 * overloads end in bind, which also serves views inflated elsewhere. bind requires all four
 * children and throws a NullPointerException naming the first one it cannot find, so the fields of
 * a built binding are never null.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemNobleToJoinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNobleIcon;

  @NonNull
  public final ImageView ivSelectInd;

  @NonNull
  public final TextView tvNobleDesc;

  @NonNull
  public final TextView tvNobleTitle;

  private ItemNobleToJoinBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNobleIcon, @NonNull ImageView ivSelectInd,
      @NonNull TextView tvNobleDesc, @NonNull TextView tvNobleTitle) {
    this.rootView = rootView;
    this.ivNobleIcon = ivNobleIcon;
    this.ivSelectInd = ivSelectInd;
    this.tvNobleDesc = tvNobleDesc;
    this.tvNobleTitle = tvNobleTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNobleToJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNobleToJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose here: the parent only supplies layout params, and attaching
    // happens in the addView below, which throws on a null parent.
    View root = inflater.inflate(R.layout.item_noble_to_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNobleToJoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go icon, indicator, description, title; if iv_select_ind is missing, id is
    // R.id.iv_select_ind when the break happens, and neither TextView is looked up.
    missingId: {
      id = R.id.iv_noble_icon;
      ImageView ivNobleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNobleIcon == null) {
        break missingId;
      }

      id = R.id.iv_select_ind;
      ImageView ivSelectInd = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectInd == null) {
        break missingId;
      }

      id = R.id.tv_noble_desc;
      TextView tvNobleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNobleDesc == null) {
        break missingId;
      }

      id = R.id.tv_noble_title;
      TextView tvNobleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNobleTitle == null) {
        break missingId;
      }

      // The cast throws if the view given to bind is not a RelativeLayout.
      return new ItemNobleToJoinBinding((RelativeLayout) rootView, ivNobleIcon, ivSelectInd,
          tvNobleDesc, tvNobleTitle);
    }
    // The int id is converted to its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
