/*
 * Wraps an inflated tab_talent_list_text layout: a FrameLayout root with one required TextView
 * found by R.id.tv_tab_text. inflate sends the new root to bind. bind returns a binding holding
 * it, or throws with the id's resource name if it is absent.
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
 * View binding for the tab_talent_list_text layout.
 */
public final class TabTalentListTextBinding implements ViewBinding {
  /**
   * bind casts the received view to FrameLayout, so the layout root must be one.
   */
  private final FrameLayout rootView;

  public final TextView tvTabText;

  /**
   * Private, so instances exist only after bind's lookup has succeeded.
   */
  private TabTalentListTextBinding(FrameLayout rootView, TextView tvTabText) {
    this.rootView = rootView;
    this.tvTabText = tvTabText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static TabTalentListTextBinding inflate(LayoutInflater inflater) {
    // Gives a detached root with no parent to resolve its layout params.
    return inflate(inflater, null, false);
  }

  public static TabTalentListTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.tab_talent_list_text, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static TabTalentListTextBinding bind(View rootView) {
    int id;
    missingId: {
      // The underscore id maps to the camel-case field; renaming either side requires updating
      // this reference.
      id = R.id.tv_tab_text;
      TextView tvTabText = ViewBindings.findChildViewById(rootView, id);
      // The only required view, so its absence goes straight to the throw.
      if (tvTabText == null) {
        break missingId;
      }

      return new TabTalentListTextBinding((FrameLayout) rootView, tvTabText);
    }
    // The message carries the full resource name rather than the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
