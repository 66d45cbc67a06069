/*
 * Binds the fast login dialog layout: a ConstraintLayout root with a confirm Button, a
 * CircleImageView avatar, a name text, an other-account text and several generically named views.
 * inflate builds the tree from R.layout.dialog_fast_login and passes it to bind. bind looks up
 * eight children by id in order and constructs the binding only once all of them are non-null.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

public final class DialogFastLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final FrameLayout linearLayoutCompat;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOtherAccountLogin;

  @NonNull
  public final View view3;

  private DialogFastLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView imageView6, @NonNull CircleImageView ivUserAvatar,
      @NonNull FrameLayout linearLayoutCompat, @NonNull TextView textView4,
      @NonNull TextView tvName, @NonNull TextView tvOtherAccountLogin, @NonNull View view3) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imageView6 = imageView6;
    this.ivUserAvatar = ivUserAvatar;
    this.linearLayoutCompat = linearLayoutCompat;
    this.textView4 = textView4;
    this.tvName = tvName;
    this.tvOtherAccountLogin = tvOtherAccountLogin;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFastLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFastLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached by the inflater. The addView below
    // attaches only when asked, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_fast_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFastLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks with id set to the view just sought. For example, if iv_user_avatar
    // is absent, btnConfirm and imageView6 were already found and the message names
    // R.id.iv_user_avatar.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      // The view with this id must be a CircleImageView; a plain ImageView would fail the generic
      // assignment.
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      // Declared as FrameLayout despite the id name; the view with this id must actually be a
      // FrameLayout or the assignment throws.
      FrameLayout linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOtherAccountLogin;
      TextView tvOtherAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherAccountLogin == null) {
        break missingId;
      }

      id = R.id.view3;
      // view3 is typed as plain View, so any widget with this id passes; only its absence fails.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the root of dialog_fast_login is
      // another layout type.
      return new DialogFastLoginBinding((ConstraintLayout) rootView, btnConfirm, imageView6,
          ivUserAvatar, linearLayoutCompat, textView4, tvName, tvOtherAccountLogin, view3);
    }
    // getResourceName turns the int id into <package>:id/<name>, which is appended to the fixed
    // prefix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
