/*
 * Resolves six children of pop_block_gift_noble: a LinearLayout, an ImageView and a TextView for
 * each of two rows, gift and noble. The lookups cover the gift row before the noble row, and
 * within each row the container comes before its icon and text. The first missing ID ends bind
 * with a NullPointerException naming it. On success, the root cast to LinearLayout and all six
 * views are kept in final fields for the binding's lifetime.
 */
package com.briritra.live.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendatra.live.app.R;

/**
 * Binds pop_block_gift_noble: the switches that hide gift effects and noble entrances.
 */
public final class PopBlockGiftNobleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBlockGift;

  @NonNull
  public final ImageView ivBlockGift;

  @NonNull
  public final TextView tvBlockGift;

  @NonNull
  public final LinearLayout llBlockNoble;

  @NonNull
  public final ImageView ivBlockNoble;

  @NonNull
  public final TextView tvBlockNoble;

  /**
   * The parameter order matches the lookups in bind. Swapping two parameters of the same type,
   * such as the two LinearLayouts, would still compile but point the fields at the wrong rows.
   */
  private PopBlockGiftNobleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBlockGift, @NonNull ImageView ivBlockGift, @NonNull TextView tvBlockGift, @NonNull LinearLayout llBlockNoble, @NonNull ImageView ivBlockNoble, @NonNull TextView tvBlockNoble) {
    this.rootView = rootView;
    this.llBlockGift = llBlockGift;
    this.ivBlockGift = ivBlockGift;
    this.tvBlockGift = tvBlockGift;
    this.llBlockNoble = llBlockNoble;
    this.ivBlockNoble = ivBlockNoble;
    this.tvBlockNoble = tvBlockNoble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBlockGiftNobleBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached binding; the caller adds getRoot to a parent or hands it to a popup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBlockGiftNobleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only. The root is added through addView solely when
    // attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.pop_block_gift_noble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBlockGiftNobleBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it names the one that failed. For
    // example, if llBlockNoble is absent, the message names llBlockNoble and the noble icon and
    // text are not searched.
    int id;
    missingId: {
      id = R.id.llBlockGift;
      LinearLayout llBlockGift = ViewBindings.findChildViewById(rootView, id);
      if (llBlockGift == null) {
        break missingId;
      }

      id = R.id.ivBlockGift;
      ImageView ivBlockGift = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockGift == null) {
        break missingId;
      }

      id = R.id.tvBlockGift;
      TextView tvBlockGift = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockGift == null) {
        break missingId;
      }

      id = R.id.llBlockNoble;
      LinearLayout llBlockNoble = ViewBindings.findChildViewById(rootView, id);
      if (llBlockNoble == null) {
        break missingId;
      }

      id = R.id.ivBlockNoble;
      ImageView ivBlockNoble = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockNoble == null) {
        break missingId;
      }

      id = R.id.tvBlockNoble;
      TextView tvBlockNoble = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockNoble == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, even though all six
      // children were found.
      return new PopBlockGiftNobleBinding((LinearLayout) rootView, llBlockGift, ivBlockGift, tvBlockGift, llBlockNoble, ivBlockNoble, tvBlockNoble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
