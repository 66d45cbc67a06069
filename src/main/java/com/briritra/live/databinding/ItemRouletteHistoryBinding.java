/*
 * Holds the LinearLayout root of item_roulette_history with its image view and two text views.
 * bind does the lookups in the order image, name, time. inflate is layout inflation followed by
 * bind, so both paths apply the same checks.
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
 * View binding for the item_roulette_history layout.
 */
public final class ItemRouletteHistoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivImg;

  public final TextView tvName;

  public final TextView tvTime;

  private ItemRouletteHistoryBinding(LinearLayout rootView, ImageView ivImg, TextView tvName, TextView tvTime) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemRouletteHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Nothing here guards against a null parent: attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  public static ItemRouletteHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_roulette_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated layout root and not a parent that contains it, since the final
   * step casts it to LinearLayout.
   */
  public static ItemRouletteHistoryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemRouletteHistoryBinding((LinearLayout) rootView, ivImg, tvName, tvTime);
    }
    // Reached only through a break. getResourceName turns the id of the first missing view into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
