/*
 * Connects the view_footer layout to typed fields for its end frame, progress bar and loading
 * text. inflate builds the LinearLayout root and passes it to bind, which looks up the three
 * children under that root. A binding is built only when all three are found; otherwise bind
 * throws before any object exists.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewFooterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout llEnd;

  public final ProgressBar pbLoading;

  public final TextView tvLoading;

  private ViewFooterBinding(LinearLayout rootView, FrameLayout llEnd,
      ProgressBar pbLoading, TextView tvLoading) {
    this.rootView = rootView;
    this.llEnd = llEnd;
    this.pbLoading = pbLoading;
    this.tvLoading = tvLoading;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewFooterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater take layout params from parent without
    // adding the view, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewFooterBinding bind(View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first missing
    // view in this order: if pb_loading and tv_loading are both absent, only pb_loading is
    // reported.
    missingId: {
      id = R.id.ll_end;
      FrameLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless bind receives a LinearLayout.
      return new ViewFooterBinding((LinearLayout) rootView, llEnd, pbLoading, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
