/*
 * Gives typed access to the three child views of the splash layout: cuntDown, img and imgSmall,
 * under a RelativeLayout root. inflate builds the layout and passes the root to bind. bind looks
 * up each child by id and either returns a fully set binding or throws, naming the first id not
 * found.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cuntDown;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgSmall;

  /**
   * Private. bind calls it only once all three lookups have returned non-null views.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull TextView cuntDown,
      @NonNull ImageView img, @NonNull ImageView imgSmall) {
    this.rootView = rootView;
    this.cuntDown = cuntDown;
    this.img = img;
    this.imgSmall = imgSmall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the returned view is this layout's root, not the parent.
    // Attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of the block to the throw below. Success returns from inside it.
    missingId: {
      id = R.id.cunt_down;
      TextView cuntDown = ViewBindings.findChildViewById(rootView, id);
      if (cuntDown == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_small;
      ImageView imgSmall = ViewBindings.findChildViewById(rootView, id);
      if (imgSmall == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivitySplashBinding((RelativeLayout) rootView, cuntDown, img, imgSmall);
    }
    // Example: if cunt_down and img are found but img_small is missing, id holds R.id.img_small,
    // and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
