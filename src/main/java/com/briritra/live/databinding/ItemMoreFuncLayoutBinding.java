/*
 * Binds the item_more_func_layout layout, a RelativeLayout root holding two images, a title and a
 * red-dot TextView. ivItemImg is an ImageViewXT from an imported skin widget package rather than a
 * plain ImageView. The root view is stored twice, as rootView and as llActivityItem, so callers
 * can use either name for the same RelativeLayout. inflate always ends in bind, which checks the
 * four child ids in order and throws for the first one it cannot find.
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
import com.calroro.skin.wedget.androidx.ImageViewXT;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemMoreFuncLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCertified;

  @NonNull
  public final ImageViewXT ivItemImg;

  @NonNull
  public final RelativeLayout llActivityItem;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewRedDot;

  private ItemMoreFuncLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCertified,
      @NonNull ImageViewXT ivItemImg, @NonNull RelativeLayout llActivityItem,
      @NonNull TextView tvTitle, @NonNull TextView viewRedDot) {
    this.rootView = rootView;
    this.ivCertified = ivCertified;
    this.ivItemImg = ivItemImg;
    this.llActivityItem = llActivityItem;
    this.tvTitle = tvTitle;
    this.viewRedDot = viewRedDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreFuncLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreFuncLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; the optional addView below is what attaches, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_more_func_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreFuncLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If iv_certified and iv_item_img are found but tv_title is not, id holds R.id.tv_title on the
    // break, and the error names that view; view_red_dot is then never looked up.
    missingId: {
      id = R.id.iv_certified;
      ImageView ivCertified = ViewBindings.findChildViewById(rootView, id);
      if (ivCertified == null) {
        break missingId;
      }

      id = R.id.iv_item_img;
      ImageViewXT ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
        break missingId;
      }

      // The root itself serves as llActivityItem, so this step has no lookup and no missing-view
      // check; the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout llActivityItem = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_red_dot;
      TextView viewRedDot = ViewBindings.findChildViewById(rootView, id);
      if (viewRedDot == null) {
        break missingId;
      }

      // rootView and llActivityItem end up as the same object.
      return new ItemMoreFuncLayoutBinding((RelativeLayout) rootView, ivCertified, ivItemImg,
          llActivityItem, tvTitle, viewRedDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
