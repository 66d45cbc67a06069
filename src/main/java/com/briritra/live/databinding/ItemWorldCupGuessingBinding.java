/*
 * Binds the group-number view and four text views of the item_world_cup_guessing layout under a
 * LinearLayout root. The inflate overloads produce the tree and call bind, which checks the five
 * children in order and builds the instance only when all are present; a missing one ends in
 * NullPointerException naming its ID.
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
 * Binds one guessing row: the group and its four choices.
 */
public final class ItemWorldCupGuessingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fields are assigned once and stay non-null, since bind calls the constructor only after
   * every lookup has returned a view.
   */
  @NonNull
  public final TextView tvGroupNumber;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  private ItemWorldCupGuessingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGroupNumber, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4) {
    this.rootView = rootView;
    this.tvGroupNumber = tvGroupNumber;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorldCupGuessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorldCupGuessingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so attaching is decided below; a true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_world_cup_guessing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorldCupGuessingBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is tvGroupNumber, then tv1 to tv4; on the first null the break leaves that ID
    // in id.
    missingId: {
      id = R.id.tvGroupNumber;
      TextView tvGroupNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNumber == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // ClassCastException here if the root of the tree is not a LinearLayout.
      return new ItemWorldCupGuessingBinding((LinearLayout) rootView, tvGroupNumber, tv1, tv2, tv3, tv4);
    }
    // The resource name of the failing ID becomes the exception text, so only the first absent
    // view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
