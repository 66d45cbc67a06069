/*
 * Binds the three image views and four text views of the item_watch_history layout, rooted in a
 * LinearLayout. inflate builds the tree without attaching it, adds it to the parent only on
 * request, and passes it to bind. bind resolves each child in a fixed order, throws
 * NullPointerException naming the first absent ID, and otherwise stores all references in the new
 * instance.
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

public final class ItemWatchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every view field is set once in the constructor and is never null, since bind constructs only
   * after all seven lookups succeed.
   */
  @NonNull
  public final ImageView btnCollect;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final TextView tvAnchor;

  @NonNull
  public final TextView tvAnchorTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  private ItemWatchHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCollect, @NonNull ImageView iv, @NonNull ImageView ivLiving, @NonNull TextView tvAnchor, @NonNull TextView tvAnchorTime, @NonNull TextView tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.iv = iv;
    this.ivLiving = ivLiving;
    this.tvAnchor = tvAnchor;
    this.tvAnchorTime = tvAnchorTime;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's own layout params from the XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; with attachToParent true, parent must be non-null or the addView
    // call below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_watch_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break skips the constructor and goes to the error path, with id holding the
    // failing lookup's ID.
    missingId: {
      id = R.id.btn_collect;
      ImageView btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_living;
      ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.tv_anchor;
      TextView tvAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor == null) {
        break missingId;
      }

      id = R.id.tv_anchor_time;
      TextView tvAnchorTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a LinearLayout.
      return new ItemWatchHistoryBinding((LinearLayout) rootView, btnCollect, iv, ivLiving, tvAnchor, tvAnchorTime, tvName, tvType);
    }
    // e.g. if only tv_type is missing, six lookups pass, id is R.id.tv_type, and the message ends
    // with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
