/*
 * Binds the activity_promotion_chart layout, whose root is a NestedScrollView; none of its
 * children are exposed, so the binding holds only that root. inflate builds the tree, and bind
 * wraps it after a null check.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.rendatra.live.app.R;

public final class ActivityPromotionChartBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private ActivityPromotionChartBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_promotion_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionChartBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on a null root, rootView is tested explicitly and the message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a NestedScrollView; other root types fail with
    // ClassCastException.
    return new ActivityPromotionChartBinding((NestedScrollView) rootView);
  }
}
