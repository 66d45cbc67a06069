/*
 * Wraps the holder_framelayout layout, whose root FrameLayout is itself the exposed content
 * container. inflate funnels into bind, which only checks for null and casts.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.rendatra.live.app.R;

public final class HolderFramelayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout flContent;

  private HolderFramelayoutBinding(FrameLayout rootView,
      FrameLayout flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static HolderFramelayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HolderFramelayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_framelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HolderFramelayoutBinding bind(View rootView) {
    // A null root fails with a message naming the parameter, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flContent is the root view itself, so both fields refer to the same FrameLayout object.
    FrameLayout flContent = (FrameLayout) rootView;

    return new HolderFramelayoutBinding((FrameLayout) rootView, flContent);
  }
}
