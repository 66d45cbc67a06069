/*
 * Wraps the props fragment layout, exposing a RecyclerView and a title TextView beneath a
 * LinearLayout root. inflate creates the tree, optionally attaches it, and delegates to bind. bind
 * resolves the two children by id and throws with the missing id's resource name if either is
 * absent.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;

public final class FragmentPropsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvProps;

  @NonNull
  public final TextView tvPropsTitle;

  private FragmentPropsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvProps,
      @NonNull TextView tvPropsTitle) {
    this.rootView = rootView;
    this.rcvProps = rcvProps;
    this.tvPropsTitle = tvPropsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPropsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given attach false, so the explicit addView below performs the attachment
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_props, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPropsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // rcvProps is checked before tvPropsTitle; if both are missing, the error names rcvProps,
    // because the first break leaves id at R.id.rcvProps.
    missingId: {
      id = R.id.rcvProps;
      RecyclerView rcvProps = ViewBindings.findChildViewById(rootView, id);
      if (rcvProps == null) {
        break missingId;
      }

      id = R.id.tvPropsTitle;
      TextView tvPropsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPropsTitle == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout, so the layout's top element must be of that type.
      return new FragmentPropsBinding((LinearLayout) rootView, rcvProps, tvPropsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
