/*
 * Binds the item_help layout, a LinearLayout root, to a FrameLayout, two ImageViews and two
 * TextViews. Both inflate overloads inflate the layout without attaching it through the inflater
 * and then call bind. bind looks up each view by id in field order. It returns a binding only when
 * all five are found, and otherwise throws, naming the first id that is missing.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemHelpBinding implements ViewBinding {
  /**
   * Exposed through getRoot. The layout's root element must be a LinearLayout for the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout child. The layout must declare the id frTitle on a FrameLayout, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout frTitle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all five views present.
   */
  private ItemHelpBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frTitle,
      @NonNull ImageView ivIcon, @NonNull ImageView ivMore, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frTitle = frTitle;
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes the inflater return the item's root view, not the parent. The
    // optional addView then attaches it, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run frTitle, ivIcon, ivMore, tvContent, tvTitle. For example, if ivMore is absent,
    // id holds R.id.ivMore when the block breaks, and the exception names ivMore.
    missingId: {
      id = R.id.frTitle;
      FrameLayout frTitle = ViewBindings.findChildViewById(rootView, id);
      if (frTitle == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The root view passed to bind must be a
      // LinearLayout.
      return new ItemHelpBinding((LinearLayout) rootView, frTitle, ivIcon, ivMore, tvContent,
          tvTitle);
    }
    // Looks up the name of the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
