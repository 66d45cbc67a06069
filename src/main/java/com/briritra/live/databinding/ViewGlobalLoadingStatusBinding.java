/*
 * Gives typed access to the image and text views of view_global_loading_status after placing that
 * layout inside a required parent. inflate adds the content to parent and binds against parent, so
 * the binding's root is the container the caller already owns. A missing view ends in an
 * exception.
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

public final class ViewGlobalLoadingStatusBinding implements ViewBinding {
  private final View rootView;

  public final ImageView image;

  public final TextView text;

  private ViewGlobalLoadingStatusBinding(View rootView, ImageView image,
      TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewGlobalLoadingStatusBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent at once, and bind then searches
    // below parent.
    inflater.inflate(R.layout.view_global_loading_status, parent);
    return bind(parent);
  }

  public static ViewGlobalLoadingStatusBinding bind(View rootView) {
    int id;
    // Image is checked before text, so when both ids are missing the message reports image.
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

      return new ViewGlobalLoadingStatusBinding(rootView, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
