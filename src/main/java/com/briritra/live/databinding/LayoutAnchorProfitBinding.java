/*
 * Binds the views of the layout_anchor_profit layout: a LinearLayout, an image view and seven text
 * views, all under a LinearLayout root. inflate builds the tree and hands it to bind, which looks
 * up the nine children in a fixed order and constructs the binding only if every one is found.
 * Otherwise it throws NullPointerException naming the first absent ID, and no binding is returned.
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
 * Binds the profit page of the anchor centre: the load status and the summary figures.
 */
public final class LayoutAnchorProfitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout found by ID, a separate object from rootView, which getRoot returns.
   */
  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvStatus;

  /**
   * All view fields are final and non-null once built; bind calls the constructor only after every
   * lookup succeeds.
   */
  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvYinZhuanNum;

  @NonNull
  public final TextView tvPersonNum;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvChangciNum;

  @NonNull
  public final TextView tvTimeNum;

  private LayoutAnchorProfitBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llStatus, @NonNull ImageView ivStatus, @NonNull TextView tvStatus, @NonNull TextView tvGoldNum, @NonNull TextView tvYinZhuanNum, @NonNull TextView tvPersonNum, @NonNull TextView tvFansNum, @NonNull TextView tvChangciNum, @NonNull TextView tvTimeNum) {
    this.rootView = rootView;
    this.llStatus = llStatus;
    this.ivStatus = ivStatus;
    this.tvStatus = tvStatus;
    this.tvGoldNum = tvGoldNum;
    this.tvYinZhuanNum = tvYinZhuanNum;
    this.tvPersonNum = tvPersonNum;
    this.tvFansNum = tvFansNum;
    this.tvChangciNum = tvChangciNum;
    this.tvTimeNum = tvTimeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnchorProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached, with no parent to supply layout params, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnchorProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attaching happens below only when asked, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.layout_anchor_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnchorProfitBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: the first null lookup breaks out, leaving its ID in id for the message.
    missingId: {
      id = R.id.llStatus;
      // Only descendants of rootView are searched; the root's own ID would not match here.
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvGoldNum;
      TextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tvYinZhuanNum;
      TextView tvYinZhuanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvYinZhuanNum == null) {
        break missingId;
      }

      id = R.id.tvPersonNum;
      TextView tvPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonNum == null) {
        break missingId;
      }

      id = R.id.tvFansNum;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tvChangciNum;
      TextView tvChangciNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChangciNum == null) {
        break missingId;
      }

      id = R.id.tvTimeNum;
      TextView tvTimeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a LinearLayout.
      return new LayoutAnchorProfitBinding((LinearLayout) rootView, llStatus, ivStatus, tvStatus, tvGoldNum, tvYinZhuanNum, tvPersonNum, tvFansNum, tvChangciNum, tvTimeNum);
    }
    // e.g. if tvFansNum is absent, six lookups pass, the seventh breaks, and the message names
    // tvFansNum's resource; the two lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
