/*
 * Holds the item_bet_history_list row's root LinearLayout and its three TextViews for amount,
 * choice and title. bind resolves them in that order and fails fast with a NullPointerException
 * naming the first ID it cannot find. Both inflate overloads route through bind.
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

public final class ItemBetHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChoice;

  @NonNull
  public final TextView tvTitle;

  /**
   * All three children are TextViews, so a swapped argument compiles unnoticed. The order must
   * match the call at the end of bind.
   */
  private ItemBetHistoryListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount, @NonNull TextView tvChoice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvChoice = tvChoice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBetHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBetHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bet_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBetHistoryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // For example, if tv_choice is absent, tv_amount passes and id holds R.id.tv_choice at the
      // break, so the message ends in id/tv_choice rather than id/tv_amount.
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_choice;
      TextView tvChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all three children are found.
      return new ItemBetHistoryListBinding((LinearLayout) rootView, tvAmount, tvChoice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
