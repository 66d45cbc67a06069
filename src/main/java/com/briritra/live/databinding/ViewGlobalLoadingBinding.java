/*
 * Exposes the image and text views of view_global_loading, whose content is inflated straight into
 * a caller-supplied parent. That parent becomes the binding root, so getRoot returns the caller's
 * container rather than a new view. bind throws an exception naming the first of the two ids it
 * cannot find.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ViewGlobalLoadingBinding implements ViewBinding {
  private final View rootView;

  public final ImageView image;

  public final TextView text;

  private ViewGlobalLoadingBinding(View rootView, ImageView image,
      TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewGlobalLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, the inflater adds the content to parent and returns
    // parent, which is why bind is given parent.
    inflater.inflate(R.layout.view_global_loading, parent);
    return bind(parent);
  }

  public static ViewGlobalLoadingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ViewGlobalLoadingBinding(rootView, image, text);
    }
    // id still holds the failed lookup, so getResourceName turns it into the readable name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
