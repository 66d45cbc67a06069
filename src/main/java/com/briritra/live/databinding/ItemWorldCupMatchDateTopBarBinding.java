/*
 * Binds the date and week text views of the item_world_cup_match_date_top_bar layout, whose root
 * is a LinearLayout; inflate builds the tree and bind checks both children before constructing,
 * throwing NullPointerException if either is absent.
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
 * Binds one day of the date bar.
 */
public final class ItemWorldCupMatchDateTopBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvWeek;

  private ItemWorldCupMatchDateTopBarBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorldCupMatchDateTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither parent nor attaching: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorldCupMatchDateTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; with attachToParent true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.item_world_cup_match_date_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorldCupMatchDateTopBarBinding bind(@NonNull View rootView) {
    int id;
    // Looks up tvDate then tvWeek; a null from either breaks out with that ID in id.
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // ClassCastException if the root of the tree is not a LinearLayout.
      return new ItemWorldCupMatchDateTopBarBinding((LinearLayout) rootView, tvDate, tvWeek);
    }
    // Names only the first missing view, e.g. tvDate when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
