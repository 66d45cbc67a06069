/*
 * Wraps the item_prize_layout view, a LinearLayout root with no child views kept by id, so the
 * binding offers only getRoot. inflate and bind take the same path as the other row bindings,
 * minus any child lookups.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendatra.live.app.R;

public final class ItemPrizeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemPrizeLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrizeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prize_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrizeLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else in bind reads rootView before the cast. A null root
    // would pass the cast and leave the binding holding null, so this check rejects it first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any class other than LinearLayout throws a ClassCastException here.
    return new ItemPrizeLayoutBinding((LinearLayout) rootView);
  }
}
