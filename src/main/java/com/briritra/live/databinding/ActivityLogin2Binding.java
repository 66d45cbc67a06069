/*
 * Binds the activity_login2 layout, whose root is a ConstraintLayout, to typed fields for that
 * root and six descendant views. The inflate methods inflate the layout, optionally attach it to a
 * parent and pass the root to bind; bind checks each descendant in order and throws on the first
 * one missing, so an instance exists only for a complete tree.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;

public final class ActivityLogin2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind fills it by casting the root rather than searching, because
   * findChildViewById never matches the root view itself.
   */
  @NonNull
  public final ConstraintLayout clRoot1;

  @NonNull
  public final AppCompatImageView closeLogin;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout llcContactService;

  @NonNull
  public final AppCompatImageView loginBack;

  @NonNull
  public final TextView tvContactService;

  @NonNull
  public final TextView tvJustLookAround;

  private ActivityLogin2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot1, @NonNull AppCompatImageView closeLogin,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout llcContactService,
      @NonNull AppCompatImageView loginBack, @NonNull TextView tvContactService,
      @NonNull TextView tvJustLookAround) {
    this.rootView = rootView;
    this.clRoot1 = clRoot1;
    this.closeLogin = closeLogin;
    this.fragmentContainer = fragmentContainer;
    this.llcContactService = llcContactService;
    this.loginBack = loginBack;
    this.tvContactService = tvContactService;
    this.tvJustLookAround = tvJustLookAround;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the live-room binding, attachToParent true requires a non-null parent, and parent is
    // passed here only so the root gets layout params from it before the explicit addView.
    View root = inflater.inflate(R.layout.activity_login2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogin2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // at once, without reaching the missing-view message.
      ConstraintLayout clRoot1 = (ConstraintLayout) rootView;

      id = R.id.close_login;
      AppCompatImageView closeLogin = ViewBindings.findChildViewById(rootView, R.id.close_login);
      if (closeLogin == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragment_container);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.llcContactService;
      LinearLayout llcContactService = ViewBindings.findChildViewById(rootView, R.id.llcContactService);
      if (llcContactService == null) {
        break missingId;
      }

      id = R.id.login_back;
      AppCompatImageView loginBack = ViewBindings.findChildViewById(rootView, R.id.login_back);
      if (loginBack == null) {
        break missingId;
      }

      id = R.id.tvContactService;
      TextView tvContactService = ViewBindings.findChildViewById(rootView, R.id.tvContactService);
      if (tvContactService == null) {
        break missingId;
      }

      id = R.id.tvJustLookAround;
      TextView tvJustLookAround = ViewBindings.findChildViewById(rootView, R.id.tvJustLookAround);
      if (tvJustLookAround == null) {
        break missingId;
      }

      return new ActivityLogin2Binding((ConstraintLayout) rootView, clRoot1, closeLogin,
          fragmentContainer, llcContactService, loginBack, tvContactService, tvJustLookAround);
    }
    // Reached only after a break; id then holds the first of the six IDs whose view was absent,
    // for example R.id.login_back when close_login, fragment_container and llcContactService were
    // all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
