/*
 * Binds the see-more layout, a LinearLayout root holding three TextViews, into one object with
 * typed fields. The inflate overloads create the view tree and delegate to bind. Bind looks up
 * each TextView by ID and throws if any is absent, so callers never see a partly filled binding.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;

public final class ViewSeemoreBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewSeemoreTvSeemore;

  @NonNull
  public final TextView viewSeemoreTvcontent;

  @NonNull
  public final TextView viewSeemoreTvlinecount;

  private ViewSeemoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewSeemoreTvSeemore, @NonNull TextView viewSeemoreTvcontent,
      @NonNull TextView viewSeemoreTvlinecount) {
    this.rootView = rootView;
    this.viewSeemoreTvSeemore = viewSeemoreTvSeemore;
    this.viewSeemoreTvcontent = viewSeemoreTvcontent;
    this.viewSeemoreTvlinecount = viewSeemoreTvlinecount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeemoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeemoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_seemore, parent, false);
    if (attachToParent) {
      // Adding the root here, rather than letting the inflater attach it, keeps one path into bind
      // for both attached and detached use.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeemoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null breaks out with id still set to that
    // lookup. If view_seemore_tvcontent is missing, view_seemore_tvlinecount is never searched and
    // the exception names the content ID.
    missingId: {
      id = R.id.view_seemore_tv_seemore;
      TextView viewSeemoreTvSeemore = ViewBindings.findChildViewById(rootView, id);
      if (viewSeemoreTvSeemore == null) {
        break missingId;
      }

      id = R.id.view_seemore_tvcontent;
      TextView viewSeemoreTvcontent = ViewBindings.findChildViewById(rootView, id);
      if (viewSeemoreTvcontent == null) {
        break missingId;
      }

      id = R.id.view_seemore_tvlinecount;
      TextView viewSeemoreTvlinecount = ViewBindings.findChildViewById(rootView, id);
      if (viewSeemoreTvlinecount == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout's root element is some
      // other type.
      return new ViewSeemoreBinding((LinearLayout) rootView, viewSeemoreTvSeemore,
          viewSeemoreTvcontent, viewSeemoreTvlinecount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
