/*
 * Binds pop_bet_type_selector, a LinearLayout root with four TextViews: tv_all, tv_loss, tv_wait
 * and tv_win. inflate builds the tree from the layout, attaches it only on request, and passes the
 * root to bind. bind finds the four children in that order and builds the binding from them, or
 * throws a NullPointerException with the first missing ID's resource name.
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

public final class PopBetTypeSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvLoss;

  @NonNull
  public final TextView tvWait;

  @NonNull
  public final TextView tvWin;

  /**
   * The fields follow the lookup order and are final, so they keep pointing at the views found at
   * bind time.
   */
  private PopBetTypeSelectorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAll, @NonNull TextView tvLoss, @NonNull TextView tvWait, @NonNull TextView tvWin) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvLoss = tvLoss;
    this.tvWait = tvWait;
    this.tvWin = tvWin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBetTypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to inflate(inflater, null, false): the root is left detached and without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBetTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout parameters. Attaching, when requested, is
    // done by the addView below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_bet_type_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBetTypeSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tv_all and tv_win are both missing, only tv_all is reported, since the block is left at
      // the first null.
      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_loss;
      TextView tvLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvLoss == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      id = R.id.tv_win;
      TextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException after all four
      // lookups succeed.
      return new PopBetTypeSelectorBinding((LinearLayout) rootView, tvAll, tvLoss, tvWait, tvWin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
