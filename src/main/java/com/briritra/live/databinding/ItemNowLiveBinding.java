/*
 * Wraps the item_now_live layout, whose binding holds only its ConstraintLayout root and no child
 * views. inflate inflates the layout and passes it to bind, which only checks the root for null
 * and casts it.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBinding;

public final class ItemNowLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemNowLiveBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNowLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNowLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the addView below attaches the view when asked, and
    // needs parent to be non-null then.
    View root = inflater.inflate(R.layout.item_now_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNowLiveBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation bind does, and it names
    // the parameter in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ItemNowLiveBinding((ConstraintLayout) rootView);
  }
}
