/*
 * Binds mall_buy_dialog_view, a LinearLayout with two ImageViews (iv_close, iv_product) and three
 * TextViews (tv_diamond, tv_gold, tv_title), and holds each as a final public field. inflate
 * creates the tree and optionally attaches it. Then bind resolves the five children in field order
 * and builds the binding only when all are present. A missing child stops the search at once and
 * raises a NullPointerException carrying the resource name of that ID.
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

public final class MallBuyDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so callers cannot pass views that bind did not check. The root
   * arrives already cast to LinearLayout.
   */
  private MallBuyDialogViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivProduct, @NonNull TextView tvDiamond, @NonNull TextView tvGold, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivProduct = ivProduct;
    this.tvDiamond = tvDiamond;
    this.tvGold = tvGold;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallBuyDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for a detached view. With no parent, the inflater has no layout
    // parameters to apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallBuyDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the parent's layout parameters on the
    // root. The addView below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_buy_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallBuyDialogViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run close button, product image, diamond, gold, then title, and that order
      // decides which ID is reported when several are missing.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MallBuyDialogViewBinding((LinearLayout) rootView, ivClose, ivProduct, tvDiamond, tvGold, tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. This line
    // is reached only through a break, so id always holds an ID that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
