/*
 * Holds the views of activity_update_personal in final fields, set once by bind and never
 * reassigned. Inflating always goes through bind. bind resolves the nickname field, the code
 * field, the confirm text and the get-code text in that order, so the first absent one is the one
 * reported.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritra.live.view.NoMenuEditText;
import com.rendatra.live.app.R;

/**
 * Holds the views of activity_update_personal: the SMS code, the new nickname or password, and the buttons.
 */
public final class ActivityUpdatePersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as NoMenuEditText, so the view under aup_et_nick_name must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NoMenuEditText aupEtNickName;

  @NonNull
  public final NoMenuEditText aupEtVerificationCode;

  @NonNull
  public final TextView aupTvConfirm;

  @NonNull
  public final TextView loginGetCode;

  private ActivityUpdatePersonalBinding(@NonNull LinearLayout rootView, @NonNull NoMenuEditText aupEtNickName, @NonNull NoMenuEditText aupEtVerificationCode, @NonNull TextView aupTvConfirm, @NonNull TextView loginGetCode) {
    this.rootView = rootView;
    this.aupEtNickName = aupEtNickName;
    this.aupEtVerificationCode = aupEtVerificationCode;
    this.aupTvConfirm = aupTvConfirm;
    this.loginGetCode = loginGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePersonalBinding bind(@NonNull View rootView) {
    int id;
    // If the code field is missing, id is aup_et_verification_code when the block breaks, and the
    // nickname view already found is dropped.
    missingId: {
      id = R.id.aup_et_nick_name;
      NoMenuEditText aupEtNickName = ViewBindings.findChildViewById(rootView, id);
      if (aupEtNickName == null) {
        break missingId;
      }

      id = R.id.aup_et_verification_code;
      NoMenuEditText aupEtVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (aupEtVerificationCode == null) {
        break missingId;
      }

      id = R.id.aup_tv_confirm;
      TextView aupTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (aupTvConfirm == null) {
        break missingId;
      }

      id = R.id.login_get_code;
      TextView loginGetCode = ViewBindings.findChildViewById(rootView, id);
      if (loginGetCode == null) {
        break missingId;
      }

      return new ActivityUpdatePersonalBinding((LinearLayout) rootView, aupEtNickName, aupEtVerificationCode, aupTvConfirm, loginGetCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
