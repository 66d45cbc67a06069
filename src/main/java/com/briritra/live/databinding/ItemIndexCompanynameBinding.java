/*
 * Binds item_index_companyname, whose only looked-up child is tvName; inflate builds the layout
 * and bind checks for that single TextView before wrapping it with the LinearLayout root.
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

/** Binding for the item_index_companyname layout. */
public final class ItemIndexCompanynameBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvName;

  private ItemIndexCompanynameBinding(LinearLayout rootView, TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemIndexCompanynameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemIndexCompanynameBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_index_companyname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemIndexCompanynameBinding bind(View rootView) {
    // With one view there is no labelled block: the null check throws directly, naming the id
    // through getResourceName, and the cast below requires the root to be a LinearLayout.
    int id = R.id.tvName;
    TextView tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemIndexCompanynameBinding((LinearLayout) rootView, tvName);
  }
}
