/*
 * Binds a layout whose root is itself the only bound view. flHolder and the root are the same
 * FrameLayout, so bind does no id lookup and cannot report a missing view.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.rendatra.live.app.R;

public final class FragmentHolderBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout flHolder;

  private FragmentHolderBinding(FrameLayout rootView,
      FrameLayout flHolder) {
    this.rootView = rootView;
    this.flHolder = flHolder;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentHolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Rejects a null rootView explicitly, then casts it to FrameLayout. A root of another type
   * throws ClassCastException before any binding is built.
   */
  public static FragmentHolderBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout flHolder = (FrameLayout) rootView;

    return new FragmentHolderBinding((FrameLayout) rootView, flHolder);
  }
}
