/*
 * Binds layout item_mall_history to typed fields: two ImageViews, a LinearLayout and six TextViews
 * under a LinearLayout root. The two inflate methods create the view tree and both end in bind,
 * which looks up the nine children in declaration order. If any child is absent, bind throws
 * NullPointerException naming that child's resource ID; otherwise the private constructor stores
 * each child once in a final field.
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

/**
 * Field names are camel-case forms of the underscore IDs in the layout, e.g. R.id.iv_express_copy
 * is exposed as ivExpressCopy.
 */
public final class ItemMallHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpressCopy;

  @NonNull
  public final ImageView ivLeft;

  /**
   * This child is typed as LinearLayout, so the view with ID ll_express must be one; a different
   * view type makes bind throw a ClassCastException at its lookup.
   */
  @NonNull
  public final LinearLayout llExpress;

  /**
   * Unlike the other fields its name has no tv prefix, matching its layout ID settle_time.
   */
  @NonNull
  public final TextView settleTime;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvMallDiamond;

  @NonNull
  public final TextView tvMallGold;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemMallHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExpressCopy, @NonNull ImageView ivLeft, @NonNull LinearLayout llExpress, @NonNull TextView settleTime, @NonNull TextView tvExpress, @NonNull TextView tvMallDiamond, @NonNull TextView tvMallGold, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivExpressCopy = ivExpressCopy;
    this.ivLeft = ivLeft;
    this.llExpress = llExpress;
    this.settleTime = settleTime;
    this.tvExpress = tvExpress;
    this.tvMallDiamond = tvMallDiamond;
    this.tvMallGold = tvMallGold;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so breaking out leaves id on the first missing
    // view; e.g. if only tv_status is absent, the eight lookups before it succeed and the message
    // names tv_status.
    missingId: {
      id = R.id.iv_express_copy;
      ImageView ivExpressCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivExpressCopy == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ll_express;
      LinearLayout llExpress = ViewBindings.findChildViewById(rootView, id);
      if (llExpress == null) {
        break missingId;
      }

      id = R.id.settle_time;
      TextView settleTime = ViewBindings.findChildViewById(rootView, id);
      if (settleTime == null) {
        break missingId;
      }

      id = R.id.tv_express;
      TextView tvExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvExpress == null) {
        break missingId;
      }

      id = R.id.tv_mall_diamond;
      TextView tvMallDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvMallDiamond == null) {
        break missingId;
      }

      id = R.id.tv_mall_gold;
      TextView tvMallGold = ViewBindings.findChildViewById(rootView, id);
      if (tvMallGold == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order, so
      // swapping two TextViews here would compile yet bind the wrong views.
      return new ItemMallHistoryBinding((LinearLayout) rootView, ivExpressCopy, ivLeft, llExpress, settleTime, tvExpress, tvMallDiamond, tvMallGold, tvStatus, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
