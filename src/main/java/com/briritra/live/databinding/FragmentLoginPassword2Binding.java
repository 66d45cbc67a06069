/*
 * Binds the fragment_login_password2 layout, whose root is a ConstraintLayout, to sixteen
 * descendant views and to the root itself. The root is exposed both through getRoot and through
 * the clRoot field. inflate builds the tree and passes it to bind, which searches for each id in a
 * fixed order. bind stops at the first id it cannot find and throws NullPointerException naming
 * it; otherwise it calls the private constructor. Every public field is therefore non-null once an
 * instance exists.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rendatra.live.app.R;
import com.briritra.live.view.AutoFormatEditText;
import com.briritra.live.view.DrawableTextView;
import com.briritra.live.view.NoMenuEditText;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentLoginPassword2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoFormatEditText autoFormatEdit;

  @NonNull
  public final CheckBox cbAgree;

  /**
   * Identical to getRoot(). bind casts the root for it instead of searching, so no missing-id
   * check guards it.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivPwdClear;

  @NonNull
  public final LinearLayout llcBottomPolicy;

  @NonNull
  public final TextView loginForgetPassword;

  @NonNull
  public final Button loginLoginBt;

  @NonNull
  public final LinearLayout loginPasswordCodeRl;

  @NonNull
  public final NoMenuEditText loginPasswordEt;

  @NonNull
  public final ImageView loginPhoneNoShow;

  @NonNull
  public final TextView loginTermsService;

  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final DrawableTextView tvErrorTips;

  @NonNull
  public final TextView tvPhoneLogin;

  /**
   * Plain View type: bind only requires that some view with this id exists, whatever its subclass,
   * so this lookup cannot fail with ClassCastException.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Only bind calls this, once all sixteen lookups and the root cast have succeeded.
   */
  private FragmentLoginPassword2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AutoFormatEditText autoFormatEdit, @NonNull CheckBox cbAgree,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivPwdClear,
      @NonNull LinearLayout llcBottomPolicy, @NonNull TextView loginForgetPassword,
      @NonNull Button loginLoginBt, @NonNull LinearLayout loginPasswordCodeRl,
      @NonNull NoMenuEditText loginPasswordEt, @NonNull ImageView loginPhoneNoShow,
      @NonNull TextView loginTermsService, @NonNull ImageView passwordIcon,
      @NonNull TextView privacyPolicy, @NonNull DrawableTextView tvErrorTips,
      @NonNull TextView tvPhoneLogin, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.autoFormatEdit = autoFormatEdit;
    this.cbAgree = cbAgree;
    this.clRoot = clRoot;
    this.ivPwdClear = ivPwdClear;
    this.llcBottomPolicy = llcBottomPolicy;
    this.loginForgetPassword = loginForgetPassword;
    this.loginLoginBt = loginLoginBt;
    this.loginPasswordCodeRl = loginPasswordCodeRl;
    this.loginPasswordEt = loginPasswordEt;
    this.loginPhoneNoShow = loginPhoneNoShow;
    this.loginTermsService = loginTermsService;
    this.passwordIcon = passwordIcon;
    this.privacyPolicy = privacyPolicy;
    this.tvErrorTips = tvErrorTips;
    this.tvPhoneLogin = tvPhoneLogin;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are ignored and the tree is returned
   * detached.
   */
  @NonNull
  public static FragmentLoginPassword2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPassword2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the ConstraintLayout root that bind
    // casts. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_login_password2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPassword2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow this order, so when several ids are missing the exception names the
      // earliest one. For example, it names autoFormatEdit if both it and view2 are absent.
      id = R.id.autoFormatEdit;
      AutoFormatEditText autoFormatEdit = ViewBindings.findChildViewById(rootView, id);
      if (autoFormatEdit == null) {
        break missingId;
      }

      id = R.id.cbAgree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      // Cast placed after cbAgree: a root that is not a ConstraintLayout throws ClassCastException
      // here. That happens after the first two ids have been found and before the remaining
      // fourteen are searched. id is not touched.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivPwdClear;
      ImageView ivPwdClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdClear == null) {
        break missingId;
      }

      id = R.id.llcBottomPolicy;
      LinearLayout llcBottomPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llcBottomPolicy == null) {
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

      id = R.id.login_phone_no_show;
      ImageView loginPhoneNoShow = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneNoShow == null) {
        break missingId;
      }

      id = R.id.login_terms_service;
      TextView loginTermsService = ViewBindings.findChildViewById(rootView, id);
      if (loginTermsService == null) {
        break missingId;
      }

      id = R.id.password_icon;
      ImageView passwordIcon = ViewBindings.findChildViewById(rootView, id);
      if (passwordIcon == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvErrorTips;
      DrawableTextView tvErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTips == null) {
        break missingId;
      }

      id = R.id.tvPhoneLogin;
      TextView tvPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      // Like view2 below, this accepts any View subclass carrying the id, so only its absence can
      // stop the binding.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // rootView is cast again for the root argument. It is the same object as clRoot, so both
      // constructor arguments refer to one view.
      return new FragmentLoginPassword2Binding((ConstraintLayout) rootView, autoFormatEdit, cbAgree,
          clRoot, ivPwdClear, llcBottomPolicy, loginForgetPassword, loginLoginBt, loginPasswordCodeRl,
          loginPasswordEt, loginPhoneNoShow, loginTermsService, passwordIcon, privacyPolicy,
          tvErrorTips, tvPhoneLogin, view1, view2);
    }
    // Reached only through a break. id is the id of the lookup that returned null, and
    // getResourceName renders it as package:id/entry, for example ending in id/view2.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
