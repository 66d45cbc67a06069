/*
 * Binds a team logo image and five text views of the item_world_cup_guessing_record layout under a
 * LinearLayout root. inflate produces the tree and hands it to bind, and bind can also take a tree
 * inflated elsewhere. bind resolves the six children in declaration order and throws
 * NullPointerException naming the first absent ID instead of building a partial binding.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendatra.live.app.R;

/**
 * Binds one bet record row.
 */
public final class ItemWorldCupGuessingRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout; every field here is set once in the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvGuessingOrderNum;

  @NonNull
  public final TextView tvGuessingOrderTime;

  @NonNull
  public final TextView tvKeLa;

  @NonNull
  public final TextView tvStatus;

  private ItemWorldCupGuessingRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTeamLogo, @NonNull TextView tvTeamName, @NonNull TextView tvGuessingOrderNum, @NonNull TextView tvGuessingOrderTime, @NonNull TextView tvKeLa, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivTeamLogo = ivTeamLogo;
    this.tvTeamName = tvTeamName;
    this.tvGuessingOrderNum = tvGuessingOrderNum;
    this.tvGuessingOrderTime = tvGuessingOrderTime;
    this.tvKeLa = tvKeLa;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorldCupGuessingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is left detached and its XML layout params are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorldCupGuessingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attaching happens below only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_world_cup_guessing_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorldCupGuessingRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this labeled block; id always holds the ID of the view being
    // looked up.
    missingId: {
      id = R.id.ivTeamLogo;
      // findChildViewById searches below rootView, so a view is found only if it is a descendant
      // of the root, not the root itself.
      ImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvGuessingOrderNum;
      TextView tvGuessingOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGuessingOrderNum == null) {
        break missingId;
      }

      id = R.id.tvGuessingOrderTime;
      TextView tvGuessingOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGuessingOrderTime == null) {
        break missingId;
      }

      id = R.id.tvKeLa;
      TextView tvKeLa = ViewBindings.findChildViewById(rootView, id);
      if (tvKeLa == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemWorldCupGuessingRecordBinding((LinearLayout) rootView, ivTeamLogo, tvTeamName, tvGuessingOrderNum, tvGuessingOrderTime, tvKeLa, tvStatus);
    }
    // e.g. with tvKeLa missing, four lookups pass, the fifth breaks, and the message names
    // tvKeLa's resource; tvStatus is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
