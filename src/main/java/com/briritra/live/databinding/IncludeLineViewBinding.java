/*
 * Wraps the include_line_view layout, exposing only its root view with no child fields. inflate
 * funnels into bind, which checks for null and stores the view.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.rendatra.live.app.R;

public final class IncludeLineViewBinding implements ViewBinding {
  private final View rootView;

  private IncludeLineViewBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static IncludeLineViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeLineViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added below only when asked, so bind always gets the layout's own
    // root.
    View root = inflater.inflate(R.layout.include_line_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeLineViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child ids are looked up, so any non-null view is accepted.
    return new IncludeLineViewBinding((View) rootView);
  }
}
