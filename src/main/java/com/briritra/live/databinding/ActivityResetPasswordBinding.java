/*
 * Binds the activity_reset_password layout, rooted in a ConstraintLayout, to eighteen required
 * descendants: two NoMenuEditText fields, a Button, a DrawableTextView, eight ImageViews, two
 * LinearLayouts, two TextViews and two plain Views. Both inflate overloads route into bind, which
 * resolves the ids one at a time and builds the binding only after all eighteen are found. The ids
 * mix camelCase and snake_case names, and each snake_case id becomes a camelCase field, so
 * back_icon is held as backIcon. getRoot returns the ConstraintLayout that bind was given.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;
import com.briritra.live.view.DrawableTextView;
import com.briritra.live.view.NoMenuEditText;

public final class ActivityResetPasswordBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout so getRoot can return the concrete type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoMenuEditText aetPassword;

  @NonNull
  public final NoMenuEditText aetPasswordConfirm;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivPwdClear;

  @NonNull
  public final ImageView ivPwdConfirmClear;

  @NonNull
  public final ImageView ivPwdConfirmShow;

  @NonNull
  public final ImageView ivPwdShow;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout loginPasswordCodeRl;

  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final DrawableTextView tvErrorTips;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * view and view2 are typed as plain View, so any widget at those ids satisfies the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Private; the eighteen arguments arrive from bind in the same order as the lookups, after each
   * has been checked non-null.
   */
  private ActivityResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoMenuEditText aetPassword, @NonNull NoMenuEditText aetPasswordConfirm,
      @NonNull ImageView backIcon, @NonNull Button btnConfirm, @NonNull ImageView imageView5,
      @NonNull ImageView ivPwdClear, @NonNull ImageView ivPwdConfirmClear,
      @NonNull ImageView ivPwdConfirmShow, @NonNull ImageView ivPwdShow,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout loginPasswordCodeRl,
      @NonNull ImageView passwordIcon, @NonNull ImageView phoneIcon, @NonNull TextView textView2,
      @NonNull DrawableTextView tvErrorTips, @NonNull TextView tvPhoneNumber, @NonNull View view,
      @NonNull View view2) {
    // Every field is final and set once here, so the references stay fixed for the binding's
    // lifetime.
    this.rootView = rootView;
    this.aetPassword = aetPassword;
    this.aetPasswordConfirm = aetPasswordConfirm;
    this.backIcon = backIcon;
    this.btnConfirm = btnConfirm;
    this.imageView5 = imageView5;
    this.ivPwdClear = ivPwdClear;
    this.ivPwdConfirmClear = ivPwdConfirmClear;
    this.ivPwdConfirmShow = ivPwdConfirmShow;
    this.ivPwdShow = ivPwdShow;
    this.llPhone = llPhone;
    this.loginPasswordCodeRl = loginPasswordCodeRl;
    this.passwordIcon = passwordIcon;
    this.phoneIcon = phoneIcon;
    this.textView2 = textView2;
    this.tvErrorTips = tvErrorTips;
    this.tvPhoneNumber = tvPhoneNumber;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; a true attachToParent with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Ids are checked in alphabetical order of their names, which decides what is reported when
    // several are missing: with tvErrorTips and view2 both absent, the break happens at
    // tvErrorTips and that id is named.
    missingId: {
      id = R.id.aetPassword;
      NoMenuEditText aetPassword = ViewBindings.findChildViewById(rootView, id);
      if (aetPassword == null) {
        break missingId;
      }

      id = R.id.aetPasswordConfirm;
      NoMenuEditText aetPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (aetPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ivPwdClear;
      ImageView ivPwdClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdClear == null) {
        break missingId;
      }

      id = R.id.ivPwdConfirmClear;
      ImageView ivPwdConfirmClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdConfirmClear == null) {
        break missingId;
      }

      id = R.id.ivPwdConfirmShow;
      ImageView ivPwdConfirmShow = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdConfirmShow == null) {
        break missingId;
      }

      id = R.id.ivPwdShow;
      ImageView ivPwdShow = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdShow == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      // The field type, not the id name, sets the cast: login_password_code_rl must be a
      // LinearLayout in the layout.
      id = R.id.login_password_code_rl;
      LinearLayout loginPasswordCodeRl = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordCodeRl == null) {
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

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvErrorTips;
      // findChildViewById returns a generic type, so if the view at tvErrorTips is not a
      // DrawableTextView the assignment throws ClassCastException rather than reaching the
      // missing-view report.
      DrawableTextView tvErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTips == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // Missing either plain View still aborts the whole bind, even though any view type would do.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout; another root type throws ClassCastException
      // here.
      return new ActivityResetPasswordBinding((ConstraintLayout) rootView, aetPassword,
          aetPasswordConfirm, backIcon, btnConfirm, imageView5, ivPwdClear, ivPwdConfirmClear,
          ivPwdConfirmShow, ivPwdShow, llPhone, loginPasswordCodeRl, passwordIcon, phoneIcon,
          textView2, tvErrorTips, tvPhoneNumber, view, view2);
    }
    // id still holds the last id tried, so getResourceName yields its package:type/entry name, for
    // example one ending in id/view2 when only view2 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
