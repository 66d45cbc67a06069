/*
 * Holds the twelve views of the World Cup bet layout under a LinearLayout root: a close image,
 * group name and balance labels, five preset amount buttons plus a max button, an EditText for a
 * typed amount, a label for the possible win and a confirm button. inflate creates the tree and
 * passes it to bind, which finds the twelve children in field order and returns the holder only
 * when every one is present. Nothing here links the buttons to the EditText; filling the amount
 * and computing the win are left to the code holding the binding.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendatra.live.app.R;

/**
 * Binds the World Cup bet dialog: amounts, input, possible win and confirm.
 */
public final class DialogWorldCupGuessingBetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvBalanceKela;

  /**
   * The five preset buttons are separate fields rather than an array, so code that treats them
   * alike must name each one.
   */
  @NonNull
  public final Button btnMoney1;

  @NonNull
  public final Button btnMoney2;

  @NonNull
  public final Button btnMoney3;

  @NonNull
  public final Button btnMoney4;

  @NonNull
  public final Button btnMoney5;

  /**
   * A sixth amount button bound like the presets; its own id must be present, or bind throws
   * before building the holder.
   */
  @NonNull
  public final Button btnMoneyMax;

  /**
   * getText on this field returns the live editable content; the binding keeps no copy of the
   * typed amount.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView tvCanWinKela;

  @NonNull
  public final Button btnConfirm;

  /**
   * Private, so only bind creates instances, after all twelve lookups have succeeded.
   */
  private DialogWorldCupGuessingBetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvGroupName, @NonNull TextView tvBalanceKela, @NonNull Button btnMoney1, @NonNull Button btnMoney2, @NonNull Button btnMoney3, @NonNull Button btnMoney4, @NonNull Button btnMoney5, @NonNull Button btnMoneyMax, @NonNull EditText editText, @NonNull TextView tvCanWinKela, @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvGroupName = tvGroupName;
    this.tvBalanceKela = tvBalanceKela;
    this.btnMoney1 = btnMoney1;
    this.btnMoney2 = btnMoney2;
    this.btnMoney3 = btnMoney3;
    this.btnMoney4 = btnMoney4;
    this.btnMoney5 = btnMoney5;
    this.btnMoneyMax = btnMoneyMax;
    this.editText = editText;
    this.tvCanWinKela = tvCanWinKela;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorldCupGuessingBetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorldCupGuessingBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_world_cup_guessing_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorldCupGuessingBetBinding bind(@NonNull View rootView) {
    int id;
    // The search stops at the first absent id; if btnMoney3 is missing, ivClose, tvGroupName,
    // tvBalanceKela, btnMoney1 and btnMoney2 are found, the sixth lookup fails with id at
    // R.id.btnMoney3, and the remaining six are never searched.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvBalanceKela;
      TextView tvBalanceKela = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceKela == null) {
        break missingId;
      }

      id = R.id.btnMoney1;
      // Buttons are assigned through findChildViewById's unchecked cast, so a plain TextView under
      // btnMoney1 would fail with ClassCastException here instead of at the null check.
      Button btnMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (btnMoney1 == null) {
        break missingId;
      }

      id = R.id.btnMoney2;
      Button btnMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMoney2 == null) {
        break missingId;
      }

      id = R.id.btnMoney3;
      Button btnMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (btnMoney3 == null) {
        break missingId;
      }

      id = R.id.btnMoney4;
      Button btnMoney4 = ViewBindings.findChildViewById(rootView, id);
      if (btnMoney4 == null) {
        break missingId;
      }

      id = R.id.btnMoney5;
      Button btnMoney5 = ViewBindings.findChildViewById(rootView, id);
      if (btnMoney5 == null) {
        break missingId;
      }

      id = R.id.btnMoneyMax;
      Button btnMoneyMax = ViewBindings.findChildViewById(rootView, id);
      if (btnMoneyMax == null) {
        break missingId;
      }

      id = R.id.editText;
      // Typed as EditText; a view of a non-editable type under editText fails with
      // ClassCastException at this assignment.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tvCanWinKela;
      TextView tvCanWinKela = ViewBindings.findChildViewById(rootView, id);
      if (tvCanWinKela == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // All twelve views exist at this point and are passed in the same order as the fields are
      // declared.
      return new DialogWorldCupGuessingBetBinding((LinearLayout) rootView, ivClose, tvGroupName, tvBalanceKela, btnMoney1, btnMoney2, btnMoney3, btnMoney4, btnMoney5, btnMoneyMax, editText, tvCanWinKela, btnConfirm);
    }
    // Resolves the id left by the failing lookup into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying that name, so no holder with
    // a null field is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
