/*
 * Holds the views of the privacy dialog under a LinearLayout root. The layout is inflated from
 * dialog_privacy or bound from an existing root. bind looks up eight children by id, in the same
 * order as the constructor parameters, and returns a holder whose fields are all non-null. The two
 * buttons are typed as TextView rather than Button, so click handling is set on them as on any
 * View.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;

/**
 * Holds the views of dialog_privacy: the terms text, the agreement check row with its tip, and the two buttons.
 */
public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the view under btn_cancel must be a TextView or a subclass for bind's
   * assignment to succeed.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * The only input widget bound here; its checked state lives on the view itself, and the binding
   * keeps no copy of it.
   */
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Only bind calls this private constructor, after all eight lookups have succeeded.
   */
  private DialogPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm,
      @NonNull CheckBox cbAgreement,
      @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout llTip,
      @NonNull TextView tvContent,
      @NonNull TextView tvPrivacyAgreement,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cbAgreement = cbAgreement;
    this.llAgreement = llAgreement;
    this.llTip = llTip;
    this.tvContent = tvContent;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only shapes the layout params; addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup exits here with id naming the missing view; if cb_agreement is absent,
    // the two button lookups have already succeeded, ll_agreement through tv_user_agreement are
    // not searched, and the error names cb_agreement.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      // findChildViewById returns the found view through an unchecked cast, so a view of another
      // type under cb_agreement fails with ClassCastException at this assignment instead of
      // reaching the null check.
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // Reached only when all eight views exist; the root cast throws ClassCastException if the
      // top element is not a LinearLayout.
      return new DialogPrivacyBinding((LinearLayout) rootView, btnCancel, btnConfirm, cbAgreement, llAgreement, llTip, tvContent, tvPrivacyAgreement, tvUserAgreement);
    }
    // Converts the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
