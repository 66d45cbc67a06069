/*
 * Binds the views of the fragment_login_password layout to typed final fields, so callers need no
 * repeated lookups. inflate builds the layout from a LayoutInflater and hands the root to bind;
 * bind can also wrap a root inflated elsewhere. bind looks up the eleven child views by id in a
 * fixed order. It then either passes them all to the private constructor or throws, naming the
 * first id it could not find. The resulting object holds only final references, so it does not
 * change after construction.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rendatra.live.app.R;
import com.briritra.live.view.NoMenuEditText;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentLoginPasswordBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the root to ConstraintLayout, so
   * a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView loginForgetPassword;

  @NonNull
  public final Button loginLoginBt;

  @NonNull
  public final LinearLayout loginPasswordCodeRl;

  @NonNull
  public final NoMenuEditText loginPasswordEt;

  @NonNull
  public final NoMenuEditText loginPhoneEt;

  @NonNull
  public final ImageView loginPhoneNoShow;

  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView phoneWaring;

  @NonNull
  public final RelativeLayout rlPhone;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentLoginPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView loginForgetPassword, @NonNull Button loginLoginBt,
      @NonNull LinearLayout loginPasswordCodeRl, @NonNull NoMenuEditText loginPasswordEt,
      @NonNull NoMenuEditText loginPhoneEt, @NonNull ImageView loginPhoneNoShow,
      @NonNull ImageView passwordIcon, @NonNull ImageView phoneIcon, @NonNull TextView phoneWaring,
      @NonNull RelativeLayout rlPhone) {
    this.rootView = rootView;
    this.line = line;
    this.loginForgetPassword = loginForgetPassword;
    this.loginLoginBt = loginLoginBt;
    this.loginPasswordCodeRl = loginPasswordCodeRl;
    this.loginPasswordEt = loginPasswordEt;
    this.loginPhoneEt = loginPhoneEt;
    this.loginPhoneNoShow = loginPhoneNoShow;
    this.passwordIcon = passwordIcon;
    this.phoneIcon = phoneIcon;
    this.phoneWaring = phoneWaring;
    this.rlPhone = rlPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the layout params of the
   * layout's root element are not applied, and the caller must attach getRoot itself.
   */
  @NonNull
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without attaching. It also makes inflate return the layout's own root rather than the
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_login_password, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block acts as a forward jump. Any failed lookup breaks out past the return,
    // with id still holding the id that failed, and falls through to the throw below.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.login_forget_password;
      TextView loginForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginForgetPassword == null) {
        break missingId;
      }

      id = R.id.login_login_bt;
      Button loginLoginBt = ViewBindings.findChildViewById(rootView, id);
      if (loginLoginBt == null) {
        break missingId;
      }

      id = R.id.login_password_code_rl;
      LinearLayout loginPasswordCodeRl = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordCodeRl == null) {
        break missingId;
      }

      id = R.id.login_password_et;
      NoMenuEditText loginPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordEt == null) {
        break missingId;
      }

      id = R.id.login_phone_et;
      NoMenuEditText loginPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneEt == null) {
        break missingId;
      }

      id = R.id.login_phone_no_show;
      ImageView loginPhoneNoShow = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneNoShow == null) {
        break missingId;
      }

      id = R.id.password_icon;
      ImageView passwordIcon = ViewBindings.findChildViewById(rootView, id);
      if (passwordIcon == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.phone_waring;
      TextView phoneWaring = ViewBindings.findChildViewById(rootView, id);
      if (phoneWaring == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the inflated root to be
      // a ConstraintLayout.
      return new FragmentLoginPasswordBinding((ConstraintLayout) rootView, line, loginForgetPassword,
          loginLoginBt, loginPasswordCodeRl, loginPasswordEt, loginPhoneEt, loginPhoneNoShow,
          passwordIcon, phoneIcon, phoneWaring, rlPhone);
    }
    // Only the first missing id in lookup order is reported, even if later views are absent too.
    // getResourceName yields the package:type/entry form, so a missing line view gives a message
    // ending in id/line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
