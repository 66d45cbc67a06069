/*
 * Binds the two text views of the item_wallet_selection layout under a LinearLayout root; the tree
 * comes from inflate or is passed straight to bind, which checks both children before
 * constructing.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;

public final class ItemWalletSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRmb;

  private ItemWalletSelectionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMoney, @NonNull TextView tvRmb) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; adding the root to it is done by the
    // next step, and only when asked.
    View root = inflater.inflate(R.layout.item_wallet_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tv_money then tv_rmb; the first absent one breaks out with its ID left in id.
    missingId: {
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a LinearLayout.
      return new ItemWalletSelectionBinding((LinearLayout) rootView, tvMoney, tvRmb);
    }
    // Only the first missing view is reported, so when both are absent the message names tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
