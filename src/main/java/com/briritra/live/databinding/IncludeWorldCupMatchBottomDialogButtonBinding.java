/*
 * Binds the include_world_cup_match_bottom_dialog_button layout, whose root is itself a TextView,
 * so getRoot returns that TextView and there are no other fields. Inflation goes through bind,
 * which rejects null and narrows the root to TextView.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendatra.live.app.R;

public final class IncludeWorldCupMatchBottomDialogButtonBinding implements ViewBinding {
  private final TextView rootView;

  private IncludeWorldCupMatchBottomDialogButtonBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWorldCupMatchBottomDialogButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere, so the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWorldCupMatchBottomDialogButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_world_cup_match_bottom_dialog_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWorldCupMatchBottomDialogButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a TextView, for example when bind is
    // called on another layout's root.
    return new IncludeWorldCupMatchBottomDialogButtonBinding((TextView) rootView);
  }
}
