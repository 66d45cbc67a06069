/*
 * Wraps the image_banner layout, whose root is a single OvalImageView exposed as myImageView.
 * inflate funnels into bind, which only checks for null and casts.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.rendatra.live.app.R;
import com.briritra.live.view.OvalImageView;

public final class ImageBannerBinding implements ViewBinding {
  private final OvalImageView rootView;

  public final OvalImageView myImageView;

  private ImageBannerBinding(OvalImageView rootView, OvalImageView myImageView) {
    this.rootView = rootView;
    this.myImageView = myImageView;
  }

  @Override
  public OvalImageView getRoot() {
    return rootView;
  }

  public static ImageBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImageBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageBannerBinding bind(View rootView) {
    if (rootView == null) {
      // A null root fails with a message naming the parameter, before the cast.
      throw new NullPointerException("rootView");
    }

    // myImageView is the root view itself, so both fields point to the same object.
    OvalImageView myImageView = (OvalImageView) rootView;

    return new ImageBannerBinding((OvalImageView) rootView, myImageView);
  }
}
