/*
 * Binds the fragment_login_phone2 layout and exposes its eight child views as typed final fields
 * under a ConstraintLayout root. Both inflate overloads build the layout and delegate to bind.
 * bind resolves each id under the root in declaration order, then either constructs the binding or
 * throws naming the first id not found.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rendatra.live.app.R;
import com.briritra.live.view.AutoFormatEditText;
import com.briritra.live.view.DrawableTextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentLoginPhone2Binding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. It is typed as ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGetSms;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final AutoFormatEditText etTextPhone;

  @NonNull
  public final LinearLayout llcBottomPolicy;

  @NonNull
  public final TextView loginTermsService;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final DrawableTextView textView3;

  @NonNull
  public final TextView tvSwitch;

  /**
   * Assigns fields only; all null checks happen in bind before this runs.
   */
  private FragmentLoginPhone2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnGetSms,
      @NonNull CheckBox cbAgree, @NonNull AutoFormatEditText etTextPhone,
      @NonNull LinearLayout llcBottomPolicy, @NonNull TextView loginTermsService,
      @NonNull TextView privacyPolicy, @NonNull DrawableTextView textView3,
      @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.btnGetSms = btnGetSms;
    this.cbAgree = cbAgree;
    this.etTextPhone = etTextPhone;
    this.llcBottomPolicy = llcBottomPolicy;
    this.loginTermsService = loginTermsService;
    this.privacyPolicy = privacyPolicy;
    this.textView3 = textView3;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without a parent, so the layout params from the layout's root
   * element are not applied until the caller adds it to a container.
   */
  @NonNull
  public static FragmentLoginPhone2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPhone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout's own root, which bind needs.
    // At this step a parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_login_phone2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPhone2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in this order and stop at the first null. When control leaves the block by
    // break, the id variable identifies which view was absent.
    missingId: {
      id = R.id.btnGetSms;
      Button btnGetSms = ViewBindings.findChildViewById(rootView, id);
      if (btnGetSms == null) {
        break missingId;
      }

      id = R.id.cbAgree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.etTextPhone;
      AutoFormatEditText etTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (etTextPhone == null) {
        break missingId;
      }

      id = R.id.llcBottomPolicy;
      LinearLayout llcBottomPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llcBottomPolicy == null) {
        break missingId;
      }

      id = R.id.login_terms_service;
      TextView loginTermsService = ViewBindings.findChildViewById(rootView, id);
      if (loginTermsService == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.textView3;
      DrawableTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvSwitch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      // Reached only after all eight views were found. A root that is not a ConstraintLayout fails
      // the cast with a ClassCastException.
      return new FragmentLoginPhone2Binding((ConstraintLayout) rootView, btnGetSms, cbAgree,
          etTextPhone, llcBottomPolicy, loginTermsService, privacyPolicy, textView3, tvSwitch);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing cbAgree
    // is reported with a name ending in id/cbAgree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
