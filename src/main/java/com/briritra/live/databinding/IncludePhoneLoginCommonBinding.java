/*
 * Wraps the include_phone_login_common layout. Unlike the other bindings, the only inflate
 * overload requires a parent, inflates into it, and wraps the parent itself.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.rendatra.live.app.R;

public final class IncludePhoneLoginCommonBinding implements ViewBinding {
  private final View rootView;

  private IncludePhoneLoginCommonBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static IncludePhoneLoginCommonBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The parent is mandatory because the layout is inflated directly into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Using the two-argument form attaches the inflated layout to parent.
    inflater.inflate(R.layout.include_phone_login_common, parent);
    // The parent, not the inflated view, becomes this binding's root, so getRoot returns the
    // container that was passed in.
    return bind(parent);
  }

  public static IncludePhoneLoginCommonBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludePhoneLoginCommonBinding((View) rootView);
  }
}
