/*
 * Gives typed access to one ImageView and three TextViews inside the item_football_lineup layout,
 * whose root must be a ConstraintLayout. Both inflate overloads end in bind. bind looks up each
 * child by id and builds the object through the private constructor, so a returned binding never
 * holds a null view. bind can also be called on its own for a view hierarchy that was inflated
 * elsewhere.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemFootballLineupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlayerLogo;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPlayerNo;

  @NonNull
  public final TextView tvPlayerStation;

  /**
   * Only bind calls this, and only after all four lookups have found a view.
   */
  private ItemFootballLineupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlayerLogo, @NonNull TextView tvPlayerName,
      @NonNull TextView tvPlayerNo, @NonNull TextView tvPlayerStation) {
    this.rootView = rootView;
    this.ivPlayerLogo = ivPlayerLogo;
    this.tvPlayerName = tvPlayerName;
    this.tvPlayerNo = tvPlayerNo;
    this.tvPlayerStation = tvPlayerStation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootballLineupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootballLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent. A given parent still supplies the layout params. When attachToParent is true, parent
    // must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_football_lineup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootballLineupBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block lets each failed lookup jump past the return to the throw below. The local
    // variable id still holds the id that was just tried.
    missingId: {
      id = R.id.ivPlayerLogo;
      ImageView ivPlayerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerLogo == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tvPlayerNo;
      TextView tvPlayerNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerNo == null) {
        break missingId;
      }

      id = R.id.tvPlayerStation;
      TextView tvPlayerStation = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerStation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view passed to bind is not a
      // ConstraintLayout.
      return new ItemFootballLineupBinding((ConstraintLayout) rootView, ivPlayerLogo,
          tvPlayerName, tvPlayerNo, tvPlayerStation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
