/*
 * Binds item_live_experi, wrapping its LinearLayout root and the single TextView tvExperi; inflate
 * builds the layout and bind verifies the text view is present before constructing the binding.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/** Binding for the item_live_experi layout. */
public final class ItemLiveExperiBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvExperi;

  private ItemLiveExperiBinding(LinearLayout rootView, TextView tvExperi) {
    this.rootView = rootView;
    this.tvExperi = tvExperi;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemLiveExperiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLiveExperiBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_experi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLiveExperiBinding bind(View rootView) {
    // A missing tv_experi throws at once with the id's resource name, so no binding exists without
    // its view; a root that is not a LinearLayout fails at the cast below.
    int id = R.id.tv_experi;
    TextView tvExperi = ViewBindings.findChildViewById(rootView, id);
    if (tvExperi == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemLiveExperiBinding((LinearLayout) rootView, tvExperi);
  }
}
