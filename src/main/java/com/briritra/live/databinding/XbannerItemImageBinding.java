/*
 * Wraps the xbanner_item_image layout, whose root is a single ImageView with no child views to
 * look up, so bind only checks and casts the root.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBinding;

public final class XbannerItemImageBinding implements ViewBinding {
  private final ImageView rootView;

  private XbannerItemImageBinding(ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static XbannerItemImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static XbannerItemImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xbanner_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XbannerItemImageBinding bind(View rootView) {
    // The null check is explicit because there is no lookup to catch a null root; a non-null view
    // that is not an ImageView fails with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new XbannerItemImageBinding((ImageView) rootView);
  }
}
