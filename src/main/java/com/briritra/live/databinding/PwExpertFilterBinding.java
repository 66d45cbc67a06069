/*
 * Wraps an inflated pw_expert_filter layout so callers reach its eight choice TextViews and the
 * confirm TextView through final fields instead of repeated lookups. Both inflate overloads end in
 * bind. bind resolves every view once, then either builds the binding or throws an exception
 * naming the first id it could not find. The fields are set only in the private constructor, so
 * each instance stays tied to the one root it was bound from.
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
 * Binds the plan filter panel: play-type and fee-type choices and the confirm button.
 */
public final class PwExpertFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so a layout whose top
   * element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of the four game-row views. Like every field here, bind guarantees it is non-null or
   * throws, so callers need no null checks.
   */
  @NonNull
  public final TextView tvGameAll;

  @NonNull
  public final TextView tvGameOuzhi;

  @NonNull
  public final TextView tvGameRangqiu;

  @NonNull
  public final TextView tvGameDaxiao;

  /**
   * The four price views are resolved after the four game views, so a missing game view is always
   * reported before any missing price view.
   */
  @NonNull
  public final TextView tvPriceAll;

  @NonNull
  public final TextView tvPriceFree;

  @NonNull
  public final TextView tvPriceGold;

  @NonNull
  public final TextView tvPriceDiamond;

  /**
   * Looked up and stored as a TextView, so the layout element must be a TextView or one of its
   * subclasses.
   */
  @NonNull
  public final TextView btnConfirm;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private PwExpertFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGameAll, @NonNull TextView tvGameOuzhi, @NonNull TextView tvGameRangqiu, @NonNull TextView tvGameDaxiao, @NonNull TextView tvPriceAll, @NonNull TextView tvPriceFree, @NonNull TextView tvPriceGold, @NonNull TextView tvPriceDiamond, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.tvGameAll = tvGameAll;
    this.tvGameOuzhi = tvGameOuzhi;
    this.tvGameRangqiu = tvGameRangqiu;
    this.tvGameDaxiao = tvGameDaxiao;
    this.tvPriceAll = tvPriceAll;
    this.tvPriceFree = tvPriceFree;
    this.tvPriceGold = tvPriceGold;
    this.tvPriceDiamond = tvPriceDiamond;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PwExpertFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the XML layout params on the root are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwExpertFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the parent only supplies layout params. Inflating with true would
    // return the parent rather than this layout's root, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.pw_expert_filter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PwExpertFilterBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the error message names
    // exactly the view that was not found.
    int id;
    // A break skips the return and falls through to the throw below. Completing every lookup
    // returns from inside the block.
    missingId: {
      id = R.id.tvGameAll;
      TextView tvGameAll = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first absent view and does not look up later ones. If tvGameAll exists but
      // tvGameOuzhi does not, id is R.id.tvGameOuzhi when the block exits.
      if (tvGameAll == null) {
        break missingId;
      }

      id = R.id.tvGameOuzhi;
      TextView tvGameOuzhi = ViewBindings.findChildViewById(rootView, id);
      if (tvGameOuzhi == null) {
        break missingId;
      }

      id = R.id.tvGameRangqiu;
      TextView tvGameRangqiu = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRangqiu == null) {
        break missingId;
      }

      id = R.id.tvGameDaxiao;
      TextView tvGameDaxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDaxiao == null) {
        break missingId;
      }

      id = R.id.tvPriceAll;
      TextView tvPriceAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAll == null) {
        break missingId;
      }

      id = R.id.tvPriceFree;
      TextView tvPriceFree = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFree == null) {
        break missingId;
      }

      id = R.id.tvPriceGold;
      TextView tvPriceGold = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceGold == null) {
        break missingId;
      }

      id = R.id.tvPriceDiamond;
      TextView tvPriceDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDiamond == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      return new PwExpertFilterBinding((LinearLayout) rootView, tvGameAll, tvGameOuzhi, tvGameRangqiu, tvGameDaxiao, tvPriceAll, tvPriceFree, tvPriceGold, tvPriceDiamond, btnConfirm);
    }
    // getResourceName turns the numeric id into its full name of package, type and entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
