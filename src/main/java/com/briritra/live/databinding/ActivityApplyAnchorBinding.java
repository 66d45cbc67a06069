/*
 * Gives typed access to the activity_apply_anchor layout, whose one bound view is its own root.
 * inflate builds the tree and bind wraps it, so rootView and fragmentContainer end up holding the
 * same FrameLayout object.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityApplyAnchorBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout fragmentContainer;

  private ActivityApplyAnchorBinding(FrameLayout rootView,
      FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityApplyAnchorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityApplyAnchorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while attaching is left to the
    // next step, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_apply_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityApplyAnchorBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new ActivityApplyAnchorBinding((FrameLayout) rootView, fragmentContainer);
  }
}
