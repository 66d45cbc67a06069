/*
 * Gives typed access to the nine child views of the fragment_login_phone layout, including two
 * NoMenuEditText fields and the button, icons and containers beside them. inflate creates the
 * views and passes the root to bind. bind locates each id beneath that root and stops at the first
 * absent one. It either returns a fully populated binding or throws a NullPointerException
 * carrying that view's resource name.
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

public final class FragmentLoginPhoneBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; its ConstraintLayout type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loginGetCode;

  @NonNull
  public final Button loginLoginBt;

  @NonNull
  public final NoMenuEditText loginPasswordEt;

  @NonNull
  public final LinearLayout loginPhoneCodeRl;

  @NonNull
  public final NoMenuEditText loginPhonePhoneEt;

  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView phoneWaring;

  @NonNull
  public final RelativeLayout rlPhone;

  /**
   * Callers cannot construct this directly. bind is the only path, and it passes only references
   * it has checked for null.
   */
  private FragmentLoginPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loginGetCode, @NonNull Button loginLoginBt,
      @NonNull NoMenuEditText loginPasswordEt, @NonNull LinearLayout loginPhoneCodeRl,
      @NonNull NoMenuEditText loginPhonePhoneEt, @NonNull ImageView passwordIcon,
      @NonNull ImageView phoneIcon, @NonNull TextView phoneWaring, @NonNull RelativeLayout rlPhone) {
    this.rootView = rootView;
    this.loginGetCode = loginGetCode;
    this.loginLoginBt = loginLoginBt;
    this.loginPasswordEt = loginPasswordEt;
    this.loginPhoneCodeRl = loginPhoneCodeRl;
    this.loginPhonePhoneEt = loginPhonePhoneEt;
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
   * Equivalent to inflate with a null parent and no attaching, so the returned root has no parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. attachToRoot false makes inflate return the
    // inflated root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_login_phone, parent, false);
    // Attaching by hand after inflation gives the same tree as inflating attached. It requires
    // parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break inside jumps to the reporting code after the block. The id variable is assigned
    // before each lookup, so at that point it names the failing view.
    missingId: {
      id = R.id.login_get_code;
      TextView loginGetCode = ViewBindings.findChildViewById(rootView, id);
      if (loginGetCode == null) {
        break missingId;
      }

      id = R.id.login_login_bt;
      Button loginLoginBt = ViewBindings.findChildViewById(rootView, id);
      if (loginLoginBt == null) {
        break missingId;
      }

      id = R.id.login_password_et;
      NoMenuEditText loginPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordEt == null) {
        break missingId;
      }

      id = R.id.login_phone_code_rl;
      LinearLayout loginPhoneCodeRl = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneCodeRl == null) {
        break missingId;
      }

      id = R.id.login_phone_phone_et;
      NoMenuEditText loginPhonePhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (loginPhonePhoneEt == null) {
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

      // All nine lookups passed. The root is cast to ConstraintLayout, which throws a
      // ClassCastException if the layout's root element is another type.
      return new FragmentLoginPhoneBinding((ConstraintLayout) rootView, loginGetCode, loginLoginBt,
          loginPasswordEt, loginPhoneCodeRl, loginPhonePhoneEt, passwordIcon, phoneIcon, phoneWaring,
          rlPhone);
    }
    // Because lookups stop at the first null, a layout missing both login_get_code and rl_phone
    // reports only login_get_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
