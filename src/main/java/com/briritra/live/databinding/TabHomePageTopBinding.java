/*
 * Wraps an inflated tab_home_page_top layout whose root is a FrameLayout holding one required
 * TextView. inflate passes the new root to bind. bind finds the TextView by R.id.tv_tab_text and
 * builds the binding or throws with that id's name.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the tab_home_page_top layout.
 */
public final class TabHomePageTopBinding implements ViewBinding {
  /**
   * A FrameLayout, not a LinearLayout, so bind casts to FrameLayout; the layout root must match.
   */
  private final FrameLayout rootView;

  public final TextView tvTabText;

  /**
   * Private; reached only from bind once the TextView is found.
   */
  private TabHomePageTopBinding(FrameLayout rootView, TextView tvTabText) {
    this.rootView = rootView;
    this.tvTabText = tvTabText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static TabHomePageTopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TabHomePageTopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout's FrameLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.tab_home_page_top, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static TabHomePageTopBinding bind(View rootView) {
    int id;
    missingId: {
      // The layout id uses underscores while the field is tvTabText; the two must be kept in step
      // when renaming.
      id = R.id.tv_tab_text;
      TextView tvTabText = ViewBindings.findChildViewById(rootView, id);
      if (tvTabText == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a FrameLayout.
      return new TabHomePageTopBinding((FrameLayout) rootView, tvTabText);
    }
    // Turns the missing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
