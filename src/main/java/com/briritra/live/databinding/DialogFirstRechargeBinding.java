/*
 * Gives typed access to the two text views of dialog_first_recharge under a LinearLayout root.
 * inflate creates the layout detached, attaches it when asked, and passes its top view to bind.
 * bind resolves btn_recharge_first and then tv_another_money, and throws NullPointerException
 * naming the first id it cannot find.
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

import com.rendatra.live.app.R;

/**
 * Holds the views of dialog_first_recharge: the first recharge prompt.
 */
public final class DialogFirstRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRechargeFirst;

  @NonNull
  public final TextView tvAnotherMoney;

  /**
   * Only bind constructs this, after both lookups returned non-null.
   */
  private DialogFirstRechargeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRechargeFirst, @NonNull TextView tvAnotherMoney) {
    this.rootView = rootView;
    this.btnRechargeFirst = btnRechargeFirst;
    this.tvAnotherMoney = tvAnotherMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout's own top view; with attach true it
    // would be the parent.
    View root = inflater.inflate(R.layout.dialog_first_recharge, parent, false);
    if (attachToParent) {
      // Fails on a null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstRechargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If btn_recharge_first is missing, id stays here and the message names it; tv_another_money
      // is then never looked up.
      id = R.id.btn_recharge_first;
      TextView btnRechargeFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnRechargeFirst == null) {
        break missingId;
      }

      id = R.id.tv_another_money;
      TextView tvAnotherMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAnotherMoney == null) {
        break missingId;
      }

      // Both views were found; the top view must be a LinearLayout for this cast.
      return new DialogFirstRechargeBinding((LinearLayout) rootView, btnRechargeFirst, tvAnotherMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
