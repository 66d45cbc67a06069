/*
 * Binds the promotion chart fragment's views, a back image, a chart view and a title text, under a
 * NestedScrollView root. Both inflate overloads create the tree and call bind. bind finds each
 * child by id in order and builds the binding only when all three exist. Otherwise it throws,
 * naming the first id that was not found. The object then exposes the stored references and the
 * root.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;
import com.briritra.live.ui.worldcup.view.PromotionChartView;

public final class FragmentPromotionChartBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PromotionChartView promotionView;

  @NonNull
  public final TextView tvTitle;

  private FragmentPromotionChartBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivBack, @NonNull PromotionChartView promotionView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.promotionView = promotionView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the addView below does it,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_promotion_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionChartBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Order matters for the error message. The ids are checked as ivBack, then promotionView, then
    // tvTitle, so if both promotionView and tvTitle are absent, id is left at R.id.promotionView
    // and that name is reported.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.promotionView;
      PromotionChartView promotionView = ViewBindings.findChildViewById(rootView, id);
      if (promotionView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for this cast to succeed.
      return new FragmentPromotionChartBinding((NestedScrollView) rootView, ivBack, promotionView,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
